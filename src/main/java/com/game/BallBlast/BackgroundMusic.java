/*
 * Plays one background track from the app's assets through a single MediaPlayer, held by a lazily
 * created shared instance. playBackgroundMusic creates the player, or swaps it when the path
 * changes, then stops, re-prepares, rewinds and starts it. Pause, resume, rewind and stop act on
 * that player and keep mIsPaused in step, so resume only starts a player that pause or stop left
 * ready. The two channel volumes are stored apart from the player, so a player created later picks
 * them up. end releases the player and resets every field to its initial values.
 */
package com.game.BallBlast;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.game.tg.syll.mi.StringFog;

/**
 * @ClassName BackgroundMusic
 * @Description 背景音乐
 */
public class BackgroundMusic {
    private static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created on the first getInstance call; end() does not clear it, so the same object is reused
     * after end.
     */
    private static BackgroundMusic backgroundMusic = null;
    private Context mContext;
    //左声道
    private float mLeftVolume;
    //右声道
    private float mRightVolume;
    //背景音乐
    private MediaPlayer mBackgroundMediaPlayer;
    //是否暂停
    private boolean mIsPaused = true;
    //当前的路径
    private String mCurrentPath;
    /**
     * Set false when playBackgroundMusic cannot build a player; initData sets it back to true.
     */
    private boolean mHasBGM = true;

    private BackgroundMusic(Context context) {
        this.mContext = context;
        // initData overwrites the field initialisers, so mIsPaused starts false, not true.
        initData();
    }

    /**
     * Returns a prepared player, or null if the name is not an entry of the asset root listing or
     * any step throws; a nested name such as a/b.mp3 never matches a root entry.
     */
    private MediaPlayer createMediaplayerFromAssets(String path) {
        MediaPlayer newPlayer = null;
        try {
            String[] assets = mContext.getAssets().list("");
            boolean PathExistInAsset = false;
            for (String asset : assets) {
                if (asset.equals(path)) {
                    PathExistInAsset = true;
                    break;
                }
            }
            if (!PathExistInAsset) {
                return null;
            }
            AssetFileDescriptor descriptor = mContext.getAssets().openFd(path);
            newPlayer = new MediaPlayer();
            //设置进来的文件描述
            newPlayer.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength());
            // Closed only after setDataSource has taken the descriptor, offset and length.
            descriptor.close();
            //加载文件
            newPlayer.prepare();
            //设置左右声道
            newPlayer.setVolume(mLeftVolume, mRightVolume);
            return newPlayer;
        } catch (Exception e) {
            if (newPlayer != null) {
                // Releases a half-built player on failure so its native resources are not held.
                newPlayer.release();
            }
            StringFog.decrypt(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        return null;
    }

    /**
     * 得到一个backgroundmusic的实例 单例模式
     */
    public static BackgroundMusic getInstance(Context context) {
        // Only the first caller's Context is kept; later contexts are ignored.
        if (backgroundMusic == null) {
            backgroundMusic = new BackgroundMusic(context);
        }
        return backgroundMusic;
    }

    private void initData() {
        //初始化数据
        mLeftVolume = 0.5f;
        mRightVolume = 0.5f;
        mBackgroundMediaPlayer = null;
        mIsPaused = false;
        mCurrentPath = StringFog.decrypt(new byte[]{}, new byte[]{});
        mHasBGM = true;
    }

    private static boolean isViewVisible(View view) {
        return view.getParent() != null;
    }

    public void end() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.release();
        }
        // initData nulls the released player, so the next playBackgroundMusic builds a new one,
        // and the volumes go back to 0.5.
        initData();
    }

    public float getBackgroundVolume() {
        if (mBackgroundMediaPlayer != null) {
            // Averages the stored channels, e.g. 0.5 and 0.5 give 0.5; returns 0 whenever no
            // player exists, even after setBackgroundVolume.
            return (mLeftVolume + mRightVolume) / 2;
        }
        return 0;
    }

    public boolean isBackgroundMusicPlaying() {
        if (mBackgroundMediaPlayer == null) {
            return false;
        } else {
            return mBackgroundMediaPlayer.isPlaying();
        }
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    public void pauseBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            // The paused flag is set only when something was playing; pausing a stopped player
            // leaves it unchanged.
            if (mBackgroundMediaPlayer.isPlaying()) {
                mBackgroundMediaPlayer.pause();
                mIsPaused = true;
            }
        }
    }

    public void play() {
        // Plays the default track on a loop.
        playBackgroundMusic(StringFog.decrypt(new byte[]{}, new byte[]{}), true);
    }

    public void playBackgroundMusic(String pszFilePath, boolean isLoop) {
        //设置路径
        if (pszFilePath == null) {
            // A null path replays the current track.
            pszFilePath = mCurrentPath;
        }
        //没有播放器时新建，路径不同时释放旧的并重新创建
        if (mCurrentPath == null || mBackgroundMediaPlayer == null) {
            mBackgroundMediaPlayer = createMediaplayerFromAssets(pszFilePath);
            mCurrentPath = pszFilePath;
        } else {
            //改变音乐，则切换
            if (!mCurrentPath.equals(pszFilePath)) {
                mBackgroundMediaPlayer.release();
                mBackgroundMediaPlayer = createMediaplayerFromAssets(pszFilePath);
                mCurrentPath = pszFilePath;
            }
        }
        if (mBackgroundMediaPlayer == null) {
            mHasBGM = false;
            StringFog.decrypt(new byte[]{}, new byte[]{});
        } else {
            //停止
            mBackgroundMediaPlayer.stop();
            mBackgroundMediaPlayer.setLooping(isLoop);
            try {
                //加载
                mBackgroundMediaPlayer.prepare();
                mBackgroundMediaPlayer.seekTo(0);
                //开启
                mBackgroundMediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
                StringFog.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }

    public void resumeBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            if (mIsPaused) {
                //开启
                mBackgroundMediaPlayer.start();
                mIsPaused = false;
            }
        }
    }

    public void rewindBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            // Does nothing while the player is idle and not paused, such as after playback ends
            // without looping.
            if (mIsPaused || mBackgroundMediaPlayer.isPlaying()) {
                //停止
                mBackgroundMediaPlayer.stop();
                try {
                    //加载
                    mBackgroundMediaPlayer.prepare();
                    mBackgroundMediaPlayer.seekTo(0);
                    //开启
                    mBackgroundMediaPlayer.start();
                    mIsPaused = false;
                } catch (Exception e) {
                    StringFog.decrypt(new byte[]{}, new byte[]{});
                }
            }
        }
    }

    public void setBackgroundVolume(float volume) {
        // Both channels get one value and are stored even with no player, so
        // createMediaplayerFromAssets applies them to the next player; MediaPlayer volumes run
        // from 0 to 1.
        mRightVolume = volume;
        mLeftVolume = volume;
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.setVolume(volume, volume);
        }
    }

    public void stopBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.stop();
            // Re-preparing after stop leaves the player ready, so resumeBackgroundMusic can start
            // it again, from the beginning.
            try {
                //重新加载，恢复时可再开启
                mBackgroundMediaPlayer.prepare();
            } catch (Exception e) {
                StringFog.decrypt(new byte[]{}, new byte[]{});
            }
            //设置为true
            mIsPaused = true;
        }
    }
}
