package com.cyrano.Zxxxljkjy.bean.search;

/**
 * Reply of audio.item.search.list (audio album search). Only its type is used.
 */
public class SearchAudioResponse {
}
