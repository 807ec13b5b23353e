package com.cyrano.Zxxxljkjy.read.fragment;

/**
 * Touch listener slot of MagazineOrAudioPickerAdapter; nothing is called on it.
 */
public interface OnItemTouchListener {
}
