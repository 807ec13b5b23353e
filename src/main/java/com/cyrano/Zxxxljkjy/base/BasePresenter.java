package com.cyrano.Zxxxljkjy.base;

/**
 * Marker for the presenters of the contracts.
 */
public interface BasePresenter {
}
