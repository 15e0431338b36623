/*
 * Captures 16 kHz mono 16-bit PCM from the microphone on a background thread and hands each chunk,
 * with a loudness value, to a listener. start builds the AudioRecord and launches the read loop.
 * stop clears the volatile recording flag, waits briefly for the thread, then releases the
 * recorder. Both methods share audioRecord and that flag.
 */
package com.alberio.yaoxia.utils.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class PcmStreamRecorder {

    public interface OnPcmDataListener {
        void onPcmData(byte[] pcm, int length);
        void onVolume(double volume);
    }

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private AudioRecord audioRecord;
    private Thread recordThread;
    private volatile boolean recording;
    private int bufferSize;
    private OnPcmDataListener listener;

    /**
     * Returns false in three cases: already recording, getMinBufferSize reporting an error (zero
     * or negative), or the AudioRecord failing to initialize, which is released before returning.
     */
    public boolean start(final OnPcmDataListener listener) {
        if (recording) return false;
        this.listener = listener;
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        if (bufferSize <= 0) return false;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            release();
            return false;
        }
        recording = true;
        audioRecord.startRecording();
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // One buffer is reused for every read, so a listener that keeps the data must copy
                // it before returning.
                byte[] buff = new byte[bufferSize];
                while (recording) {
                    int r = audioRecord.read(buff, 0, buff.length);
                    // The loop uses the listener passed to start, not the field, so stop clearing
                    // the field does not stop the callbacks.
                    if (r > 0 && listener != null) {
                        listener.onPcmData(buff, r);
                        listener.onVolume(calculateVolume(buff, r));
                    }
                }
            }
        });
        recordThread.start();
        return true;
    }

    public void stop() {
        recording = false;
        if (recordThread != null) {
            try {
                // Waits at most 500 ms, then release runs even if the thread is still inside read.
                recordThread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
        release();
        listener = null;
    }

    private void release() {
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (IllegalStateException ignore) {}
            audioRecord.release();
            audioRecord = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Reads little-endian 16-bit samples and turns negatives into magnitudes, so 0xFFFF (-1)
     * becomes 0. It then averages them and returns 10*log10(avg+1): silence gives 0 and an average
     * of 999 gives 30.
     */
    private static double calculateVolume(byte[] buffer, int length) {
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            int val = (buffer[i] & 0xFF) + ((buffer[i + 1] & 0xFF) << 8);
            if (val >= 32768) val = 65535 - val;
            sum += Math.abs(val);
        }
        double avg = sum / (length / 2);
        return 10 * Math.log10(avg + 1);
    }
}
