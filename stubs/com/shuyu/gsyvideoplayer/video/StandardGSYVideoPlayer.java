// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer) StandardGSYVideoPlayer: a plain player view
// (no native ijkplayer). It inflates getLayoutId() (default res/layout/stubs_gsy_video_player.xml;
// ids back, title, start, surface_container, thumb, gsy_url), shows the URL it holds and plays it
// with the platform VideoView; the start button and a tap on the view drive the changeUiTo* states.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.alberio.yaoxia.R;

public class StandardGSYVideoPlayer extends FrameLayout {
    protected Context mContext;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;

    protected View mBackButton;
    protected TextView mTitleTextView;
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected TextView mUrlTextView;
    protected VideoView mVideoView;

    protected String mUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    protected long mSeekOnStart;
    private float speed = 1f;
    private MediaPlayer mediaPlayer;
    private boolean controlsShown = true;
    private final GSYVideoViewBridge manager = () -> mVideoView == null ? 0 : mVideoView.getCurrentPosition();

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mBackButton = findViewById(R.id.back);
        mTitleTextView = findViewById(R.id.title);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mUrlTextView = findViewById(R.id.gsy_url);
        ViewGroup surface = findViewById(R.id.surface_container);
        if (surface != null) {
            mVideoView = new VideoView(context);
            surface.addView(mVideoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mVideoView.setOnPreparedListener(mp -> {
                mediaPlayer = mp;
                applySpeed();
                if (mSeekOnStart > 0) mVideoView.seekTo((int) mSeekOnStart);
                mSeekOnStart = 0;
                changeUiToPlayingShow();
            });
            mVideoView.setOnCompletionListener(mp -> {
                changeUiToCompleteShow();
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle);
            });
            mVideoView.setOnErrorListener((mp, what, extra) -> {
                changeUiToError();
                return true;
            });
        }
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }
        });
        // Only confirmed single taps do anything, and every touch is consumed. GSYVideoPlayer also
        // uses swipes on the player to seek and to change volume or brightness, and none of these
        // happens here.
        setOnTouchListener((v, e) -> taps.onTouchEvent(e) || true);
        changeUiToNormal();
    }

    /** Without a fixed height the player takes a 16:9 frame of its width (its layout is then measured exactly). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = width * 9 / 16;
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getLayoutId() {
        return R.layout.stubs_gsy_video_player;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return manager;
    }

    /** Sets the URL (shown on the player) and title; called by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        if (mUrlTextView != null) mUrlTextView.setText(url);
    }

    /** The callback GSYVideoOptionBuilder.build hands on: told when playing starts to prepare and when it ends. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void startPlayLogic() {
        if (mVideoView == null || mUrl == null || mUrl.isEmpty()) {
            changeUiToError();
            return;
        }
        changeUiToPreparingShow();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    private void clickStart() {
        if (mVideoView == null) return;
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            changeUiToPauseShow();
        } else if (mediaPlayer != null) {
            mVideoView.start();
            changeUiToPlayingShow();
        } else {
            startPlayLogic();
        }
    }

    /**
     * soundTouch is ignored and only the speed is applied, where GSYVideoPlayer uses the flag to
     * keep the pitch when the speed changes.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (mediaPlayer == null || Build.VERSION.SDK_INT < 23) return;
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (IllegalStateException | IllegalArgumentException ignored) {
            // the player is not in a state that accepts a new speed; the next prepare applies it
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** A tap shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        controlsShown = !controlsShown;
        int v = controlsShown ? VISIBLE : INVISIBLE;
        setViewShowState(mStartButton, v);
        setViewShowState(mTitleTextView, v);
        setViewShowState(mUrlTextView, v);
    }

    private void showState(String startText, boolean thumb) {
        controlsShown = true;
        if (mStartButton instanceof TextView) ((TextView) mStartButton).setText(startText);
        setViewShowState(mStartButton, startText == null ? INVISIBLE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, thumb ? VISIBLE : INVISIBLE);
        setViewShowState(mUrlTextView, VISIBLE);
    }

    private void clearState() {
        controlsShown = false;
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mUrlTextView, INVISIBLE);
    }

    protected void changeUiToNormal() {
        showState("播放", true);
    }

    protected void changeUiToPreparingShow() {
        showState(null, true);
    }

    protected void changeUiToPlayingShow() {
        showState("暂停", false);
    }

    protected void changeUiToPauseShow() {
        showState("播放", false);
    }

    protected void changeUiToPlayingBufferingShow() {
        showState(null, false);
    }

    protected void changeUiToCompleteShow() {
        showState("重播", true);
    }

    protected void changeUiToError() {
        showState("重试", true);
    }

    protected void changeUiToPrepareingClear() {
        clearState();
    }

    protected void changeUiToPlayingBufferingClear() {
        clearState();
    }

    protected void changeUiToClear() {
        clearState();
    }

    protected void changeUiToCompleteClear() {
        clearState();
    }
}
