package com.cyrano.Zxxxljkjy.bean.read;

/**
 * Reply of audio.class.items.get: one page of the audio books of a class. Only its type is used.
 */
public class AudioResourceResponse {
}
