// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.audio) MessageAudioControl: plays voice
// messages (the local IM stand-in keeps none, so there is never anything to stop).
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;

public class MessageAudioControl {
    private static final MessageAudioControl INSTANCE = new MessageAudioControl();

    public static MessageAudioControl getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing here; the UIKit control stops the voice message that is playing.
     */
    public void stopAudio() {
    }
}
