package com.cyrano.Zxxxljkjy.read.service;

import com.cyrano.Zxxxljkjy.bean.read.info.AudioChapterListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;

import java.util.List;

/**
 * What the audio player holds, for the read tab's now-playing button: the audio book, its
 * chapters and whether it is playing (kept by MusicPlayService).
 */
public class GlobalAudioManager {

    public static boolean isPlaying;
    public static AudioListItem audioListItem;
    public static List<AudioChapterListItem> playList;

    public static boolean isPlayListOk() {
        return audioListItem != null && playList != null && !playList.isEmpty();
    }
}
