package com.cyrano.Zxxxljkjy.base;

/**
 * Marker for the views of the contracts.
 */
public interface BaseView {
}
