/*
 * Runs the splash screen. After the user grants phone-state and storage permissions, it starts a
 * LoadingPresenter that loads the app config and logs in, then shows either the one-time guide
 * pager or an opening ad. The presenter answers through showAd or seekToMainActivityDelay, and
 * both start a background thread. That thread lowers the shared time counter once a second and
 * posts each tick to the static JumpHandler, which updates the skip label and opens MainActivity
 * when time reaches zero. A denied permission closes the activity, and onDestroy drops the handler
 * so that late ticks post nothing.
 */
package com.cyrano.Zxxxljkjy.loading;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.info.OpenAppAdInfo;
import com.cyrano.Zxxxljkjy.loading.adapter.LoadingAdapter;
import com.cyrano.Zxxxljkjy.loading.presenter.LoadingContract;
import com.cyrano.Zxxxljkjy.loading.presenter.LoadingPresenter;
import com.cyrano.Zxxxljkjy.main.MainActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoadingActivity extends AppCompatActivity implements LoadingContract.View {

    private static final String TAG = "LoadingActivity";
    private ViewPager mShowOnce;
    private ConstraintLayout imgLayout;
    private LoadingPresenter mLoadingPresenter;
    private ImageView mImgLoading;
    private TextView tvTimer;
    /**
     * Seconds left on the countdown. The TimeRunnable thread writes it and JumpHandler reads it;
     * starting at 3 gives three ticks.
     */
    private int time = 3;
    private static JumpHandler jumpHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        mShowOnce = findViewById(R.id.show_once);
        imgLayout = findViewById(R.id.guide_img);
        mImgLoading = findViewById(R.id.img_loading);
        tvTimer = findViewById(R.id.tv_timer);
        requestPermissions();
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // request emits a single Boolean that is true only when all three permissions are granted.
        // It is delivered on the main thread because execute changes views.
        rxPermission.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), false,
                        100)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            execute();
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void execute() {
        // Config and login requests go out on every granted launch, before and regardless of the
        // first-run branch.
        mLoadingPresenter = new LoadingPresenter(this, this);
        //获取app配置信息
        mLoadingPresenter.getAppConfig();
        //自动登录
        mLoadingPresenter.autoLogin();
        //处理首次进入应用，引导页显示
        SettingsSharedPreferences share = new SettingsSharedPreferences(this);
        boolean isFirst = share.getIsfirst();
        if (isFirst) {
            //将状态改为非首次
            share.setIsfirst(false);
            //显示引导页
            showFirstPages();
        } else {
            mShowOnce.setVisibility(View.GONE);
            imgLayout.setVisibility(View.VISIBLE);
            mImgLoading.setVisibility(View.VISIBLE);
            //获取开屏广告
            mLoadingPresenter.getAd();
        }
    }

    private void showFirstPages() {
        mShowOnce.setVisibility(View.VISIBLE);
        imgLayout.setVisibility(View.GONE);
        // The guide pages are three ImageViews built here; only the last one reacts to a tap,
        // which opens MainActivity and closes this screen.
        ImageView[] images = new ImageView[3];
        for (int i = 0; i < images.length; i++) {
            ImageView iv = new ImageView(this);
            images[i] = iv;
            //给最后一个ImageView设置点击事件
            if (i == images.length - 1) {
                images[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    }
                });
            }
        }
        mShowOnce.setAdapter(new LoadingAdapter(images));
        // A limit of 2 keeps all three pages alive next to whichever one is shown.
        mShowOnce.setOffscreenPageLimit(2);
    }


    @Override
    public void seekToMainActivityDelay() {
        // A reply that comes after the splash is gone starts no countdown.
        if (isDestroyed()) {
            return;
        }
        if (tvTimer.getVisibility() == View.GONE){
            tvTimer.setVisibility(View.VISIBLE);
        }
        // new Handler() binds to the Looper of the thread making this call, and its ticks update
        // tvTimer on that thread.
        jumpHandler = new JumpHandler();
        // Tapping the label skips the rest of the countdown.
        tvTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        });
        TimeRunnable timeRunnable = new TimeRunnable();
        new Thread(timeRunnable).start();
    }

    @Override
    public void showAd(final OpenAppAdInfo ad) {
        if (isDestroyed()) {
            return;
        }
        // 内容区域点击事件
        setAdClick(ad);
        // The current image is captured before the ad loads, so that its bitmap can be recycled
        // once the ad bitmap replaces it.
        final BitmapDrawable drawable = (BitmapDrawable) mImgLoading.getDrawable();
        Glide.with(this)
                .load(ad.getAdUrl())
                .asBitmap().into(new ImageViewTarget<Bitmap>(mImgLoading) {
            @Override
            protected void setResource(Bitmap resource) {
                LoadingActivity.this.mImgLoading.setImageBitmap(resource);
                if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
                    drawable.getBitmap().recycle();
                }
            }
        });
        // The countdown starts at once and does not wait for the ad image to arrive.
        seekToMainActivityDelay();
    }

    private void setAdClick(final OpenAppAdInfo ad) {
        mImgLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ad type 1 with category type 10 does anything: it opens
                // PrefectureReadActivity with the ad path as the article id and closes the splash.
                switch (ad.getAd_type()) {
                    // 文章
                    case 1:
                        if (ad.getAd_category_type() == 8) {

                        } else if (ad.getAd_category_type() == 9) {

                        } else if (ad.getAd_category_type() == 2) {

                        } else if (ad.getAd_category_type() == 10) {
                            startActivity(new Intent(LoadingActivity.this, PrefectureReadActivity.class).putExtra("select_if", 0).putExtra("style", 1).putExtra("isloading", true).putExtra("articleId", "" + ad.getAd_path()));
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the static handler gone, the countdown thread keeps looping until time reaches 0
        // but no longer posts ticks.
        jumpHandler = null;
    }

    private class TimeRunnable implements Runnable {
        @Override
        public void run() {
            while (time > 0) {
                try {
                    // An interrupted sleep skips that round's decrement, so the loop just waits
                    // again.
                    Thread.sleep(1000);
                    time--;
                    Message message = new Message();
                    message.what = 1;
                    if (jumpHandler != null){
                        jumpHandler.sendMessage(message);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class JumpHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // With time starting at 3, the label reads 2S跳过, then 1S跳过, then 跳过;
                    // MainActivity opens on that last tick.
                    tvTimer.setText(time == 0 ? "跳过" : (time + "S跳过"));
                    if (time == 0 && this != null){
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    }
                    break;
            }
        }
    }


}
