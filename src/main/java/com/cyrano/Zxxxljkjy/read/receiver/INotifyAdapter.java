/*
 * A one-method callback interface whose implementers get notifyChapterList calls.
 */
package com.cyrano.Zxxxljkjy.read.receiver;

public interface INotifyAdapter {

    public void notifyChapterList();

}
