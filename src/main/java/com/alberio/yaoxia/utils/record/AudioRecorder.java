/*
 * Captures microphone PCM on a background thread into a file whose 44-byte header is first left as
 * zeros and is filled in once the total length is known. The shared instance comes from
 * getInstance. createDefaultAudio must run before startRecord, which does nothing unless the
 * status is READY. The volatile status field is the only signal between the caller and the writer
 * thread: the write loop runs while it is START, and finish moves it to STOP and waits for the
 * thread before the AudioRecord is stopped and released.
 */
package com.alberio.yaoxia.utils.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records one voice message at a time as a WAV file (16 kHz mono 16-bit) in the app's cache folder
 * (voice/NAME.wav), reporting the volume in dB while recording. Status: NO_READY until createDefaultAudio, READY,
 * START while recording, back to NO_READY after stopRecord (the file kept) or canel (the file deleted).
 */
public class AudioRecorder {

    /**
     * STATUS_STOP is held only inside finish, between telling the write loop to end and resetting
     * to STATUS_NO_READY.
     */
    public enum Status {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_STOP
    }

    /**
     * onUpdate runs on the recording thread, not the main thread, once for every non-empty buffer
     * read.
     */
    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db);
    }

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecorder instance;

    /**
     * Volatile because the writer thread polls it while the caller's thread changes it.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String filePath;
    private Thread thread;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * The file of the last recording.
     */
    public String getFilePath() {
        return filePath;
    }

    public void createDefaultAudio(String fileName) {
        Context context = Tip.context();
        // When Tip.context() gives null, the system temp folder takes the place of the cache
        // folder.
        File dir = new File(context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, fileName + ".wav").getAbsolutePath();
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        try {
            // Math.max keeps the buffer at least 2048 bytes, also when the reported minimum is
            // smaller or is a negative error code.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, Math.max(bufferSize, 2048));
            // An AudioRecord that was built but did not initialise leaves the status NO_READY, so
            // startRecord will refuse to run.
            status = audioRecord.getState() == AudioRecord.STATE_INITIALIZED ? Status.STATUS_READY : Status.STATUS_NO_READY;
        } catch (RuntimeException e) {
            Mlog.e("AudioRecorder", "createDefaultAudio: " + e);
            status = Status.STATUS_NO_READY;
        }
    }

    public void startRecord(final OnAudioStatusUpdateListener listener) {
        if (status != Status.STATUS_READY) {
            return;
        }
        // The status is set before the thread starts, because the write loop checks it at once and
        // would end straight away otherwise.
        status = Status.STATUS_START;
        audioRecord.startRecording();
        // The path is copied, so a later createDefaultAudio that changes filePath cannot redirect
        // this thread's writes.
        final String path = filePath;
        thread = new Thread(() -> {
            byte[] buf = new byte[Math.max(bufferSize, 2048)];
            try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
                // Truncating first drops an older recording with the same name, and the 44 zero
                // bytes keep room for the header written at the end.
                out.setLength(0);
                out.write(new byte[44]);
                long dataLength = 0;
                while (status == Status.STATUS_START) {
                    int n = audioRecord.read(buf, 0, buf.length);
                    // A read of zero bytes or an error code writes nothing, and the loop checks
                    // the status again.
                    if (n <= 0) {
                        continue;
                    }
                    out.write(buf, 0, n);
                    dataLength += n;
                    if (listener != null) {
                        listener.onUpdate(db(buf, n));
                    }
                }
                // The header is written last because the data length is known only after the loop
                // ends.
                out.seek(0);
                out.write(wavHeader(dataLength));
            } catch (IOException e) {
                Mlog.e("AudioRecorder", "record: " + e);
            }
        });
        thread.start();
    }

    /**
     * Ends the recording and keeps the file.
     */
    public void stopRecord() {
        finish();
    }

    /**
     * Ends the recording and deletes the file.
     */
    public void canel() {
        finish();
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    private void finish() {
        // Read before the status changes, so that stop() and join() happen only if a recording was
        // really running.
        boolean recording = status == Status.STATUS_START;
        status = Status.STATUS_STOP;
        if (recording && thread != null) {
            try {
                // Waits up to one second for the loop to end and write the header before the
                // AudioRecord it reads from is stopped and released.
                thread.join(1000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        if (audioRecord != null) {
            try {
                if (recording) {
                    audioRecord.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            // Releasing and clearing the AudioRecord means every new recording needs
            // createDefaultAudio again.
            audioRecord.release();
            audioRecord = null;
        }
        status = Status.STATUS_NO_READY;
    }

    /**
     * The loudness of a 16-bit PCM buffer in dB (20·log10 of the mean amplitude).
     */
    static double db(byte[] pcm, int length) {
        // Each sample is read low byte first; the high byte keeps its sign through the shift, so
        // bytes 0x10, 0x27 give 10000. A mean of 10000 gives 20 × 4 = 80 dB. A mean of 1 or less
        // gives 0, which also covers silence and avoids log10(0). An odd trailing byte is skipped
        // by the i + 1 < length test.
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
        }
        double mean = samples == 0 ? 0 : (double) sum / samples;
        return mean > 1 ? 20 * Math.log10(mean) : 0;
    }

    private static byte[] wavHeader(long dataLength) {
        // Mono 16-bit at 16000 Hz makes 32000 bytes per second. The RIFF size is the data length
        // plus 36; one second of audio gives 32036. Multi-byte fields are written low byte first.
        long byteRate = SAMPLE_RATE * 2L;
        long riff = dataLength + 36;
        return new byte[]{'R', 'I', 'F', 'F', (byte) riff, (byte) (riff >> 8), (byte) (riff >> 16), (byte) (riff >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                (byte) SAMPLE_RATE, (byte) (SAMPLE_RATE >> 8), 0, 0,
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), 0, 2, 0, 16, 0,
                'd', 'a', 't', 'a', (byte) dataLength, (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }
}
