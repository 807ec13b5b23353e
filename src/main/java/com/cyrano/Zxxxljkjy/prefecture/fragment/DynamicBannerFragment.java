/*
 * Runs the banner carousel of a zone screen. initView sets up the Banner with a local placeholder
 * image. Later, setSpecialData fills it with special-issue images whose taps open
 * MagazineSpecialActivity, or refreshInApp asks BannerPrefecturePresenter for ads, and
 * updateAdList shows their images and routes taps through BannerClickListener. Each of these
 * replaces both the images and the click listener on the shared mBanner, so whichever call comes
 * last decides what is shown and what a tap does. All of them need mBanner, which is set only in
 * initView.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicAdResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.prefecture.contract.BannerPrefectureContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.BannerPrefecturePresenter;
import com.cyrano.Zxxxljkjy.read.activity.AdvertisingWebViewActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineArticleReadActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineSpecialActivity;
import com.cyrano.Zxxxljkjy.read.activity.VoteActivity;
import com.cyrano.Zxxxljkjy.utils.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicBannerFragment extends Fragment implements BannerPrefectureContract.View {
    private Banner mBanner;
    /**
     * The single image shown when there are no specials; setDefaultSpecial puts it on the banner.
     */
    private String defaultUrl = "http://pic1.example/data/app/cover/def.png";
    private BannerPrefecturePresenter mPresenter;
    /**
     * Kept so that a tap on slide n can open the n-th special; the slides are built from this list
     * in the same order.
     */
    private List<Special> mSpecials;

    public DynamicBannerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fargment_banner, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        mBanner = view.findViewById(R.id.banner);
        //设置banner样式
        mBanner.setBannerStyle(1);
//              设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        // Placeholder shown until specials or ads arrive; no click listener is set for it here.
        ArrayList<Integer> images = new ArrayList<Integer>();
        images.add(R.drawable.banner);
        //设置图片集合
        mBanner.setImages(images).start();
    }

    public void refreshInApp(int id) {
        // The presenter is made on first use and reused by later calls.
        if (mPresenter==null){
            mPresenter=new BannerPrefecturePresenter(this);
        }
        // This fragment is passed as the presenter's view, and updateAdList is the callback it
        // implements for the ads.
        mPresenter.geAd(id);
    }

    public void setSpecialData(List<Special> specials) {
        mSpecials = specials;
        // A null or empty list falls back to the default image and drops the click listener.
        if (mSpecials != null&&mSpecials.size()>0) {
            ArrayList<String> images = new ArrayList<>();
            // One image is added per special, so slide n matches mSpecials index n; with three
            // specials, a tap on the third slide opens mSpecials.get(2).
            for (Special special : specials) {
                String specialImg = special.getSpecialImg();
                images.add(specialImg);
            }
            if (images.size()>0) {
                mBanner.setImages(images).start();
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // mSpecials is read when the tap happens, so the field's current list
                        // decides which special is opened.
                        startActivity(new Intent(getActivity(), MagazineSpecialActivity.class)
                                .putExtra("Special", mSpecials.get(position)));
                    }
                });
            }else {
                setDefaultSpecial();
            }
        }else {
            setDefaultSpecial();
        }
    }

    private void setDefaultSpecial() {
        ArrayList<String> images = new ArrayList<>();
        images.add(defaultUrl);
        // Clearing the listener stops taps on the default image from indexing an earlier specials
        // list.
        mBanner.setOnBannerListener(null);
        mBanner.setImages(images).start();
    }

    @Override
    public void updateAdList(List<DynamicAdResponse.ResultBean.AppAdListBean> appAdList) {
        ArrayList<String> images = new ArrayList<>();
        // add(i, ...) with i equal to the current size appends, so slide i matches appAdList entry
        // i; an empty list starts the banner with no images.
        for (int i = 0; i < appAdList.size(); i++) {
            images.add(i, appAdList.get(i).getAd_resource_path());
        }
        // The listener keeps its own reference to appAdList and to the context of this moment, and
        // routes taps for these ads until it is replaced.
        mBanner.setOnBannerListener(new BannerClickListener(getContext(), appAdList));
        mBanner.setImages(images).start();
    }


    /**
     * Turns a tap on ad slide n into a screen launch, chosen from entry n of the list it was built
     * with.
     */
    public class BannerClickListener implements OnBannerListener {
        private Context mContext;
        private List<DynamicAdResponse.ResultBean.AppAdListBean> mList;

        public BannerClickListener(Context context, List<DynamicAdResponse.ResultBean.AppAdListBean> appAdList) {

            this.mContext = context;
            this.mList = appAdList;
        }

        @Override
        public void OnBannerClick(int position) {
            DynamicAdResponse.ResultBean.AppAdListBean appAdListItem = mList.get(position);
            // ad_type "1" goes to doAppInnerAd and "2" goes to doAppOuterAd; any other value does
            // nothing.
            switch (appAdListItem.getAd_type()) {
                case "1"://站内广告
                    {
                        System.out.println("站内广告");
                        doAppInnerAd(appAdListItem);
                        break;
                    }
                case "2"://站外广告
                    {
                        System.out.println("站外广告");
                        doAppOuterAd(appAdListItem);
                        break;
                    }
            }
        }

        /**
         * Category "0" opens the vote screen. In the web view, "8" loads ad_url, while "2" and "9"
         * load ad_index_url. "10" opens the zone article named by ad_url with style 1. "1", "3",
         * "6", "7" and unlisted categories do nothing.
         */
        private void doAppOuterAd(DynamicAdResponse.ResultBean.AppAdListBean appAdListItem) {
            // Built before the switch and shared by the web-view categories "8", "2" and "9"; the
            // other categories leave it unused.
            Intent intent = new Intent(mContext, AdvertisingWebViewActivity.class);
            switch (appAdListItem.getAd_category_type()) {
                case "0"://广告类型为问卷
                    {
                        Intent voteIntent = new Intent(mContext, VoteActivity.class);
                        mContext.startActivity(voteIntent);
                        break;
                    }
                case "8":
                    {
                        // TextUtils.isEmpty is true for both null and "", so an ad with no URL
                        // opens nothing.
                        if (!TextUtils.isEmpty(appAdListItem.getAd_url())) {
                            intent.putExtra("ADVERTISING_URL", appAdListItem.getAd_url());
                            mContext.startActivity(intent);
                        }
                        break;
                    }
                case "2"://站外广告
                    {
                        if (!TextUtils.isEmpty(appAdListItem.getAd_index_url())) {
                            intent.putExtra("ADVERTISING_URL", appAdListItem.getAd_index_url());
                            mContext.startActivity(intent);
                        }
                        break;
                    }
                case "10":
                    {
                        if (!TextUtils.isEmpty(appAdListItem.getAd_url())) {
                            // Same launch as category "10" in doAppInnerAd: the article id comes
                            // from ad_url, with select_if 0 and style 1.
                            mContext.startActivity(new Intent(mContext,PrefectureReadActivity.class)
                                    .putExtra("select_if",0)
                                    .putExtra("style",1)
                                    .putExtra("articleId",appAdListItem.getAd_url()));
                        }
                        break;
                    }
                case "9"://跳转到站外文章
                    {
                        if (!TextUtils.isEmpty(appAdListItem.getAd_index_url())) {
                            intent.putExtra("ADVERTISING_URL", appAdListItem.getAd_index_url());
                            mContext.startActivity(intent);
                        }
                        break;
                    }
                // The listed categories with an empty body end at break, exactly like unlisted
                // ones.
                case "1":
                     {
                         break;
                     }
                case "3":
                    {
                        break;
                    }
                case "6":
                    {
                        break;
                    }
                case "7":
                    {
                        break;
                    }
            }
        }

        /**
         * Category "8" opens the article named by ad_url with style 2, "10" with style 1. "2" opens
         * the magazine directory and "9" the article reader, both keyed by ad_index_url. "0", "1",
         * "3", "6", "7" do nothing.
         */
        private void doAppInnerAd(DynamicAdResponse.ResultBean.AppAdListBean appAdListItem) {
            switch (appAdListItem.getAd_category_type()) {
                case "0":
                     {
                         break;
                     }
                case "8"://跳转到站内文章id
                     {
                         // Same launch as category "10" below, except that style is 2 instead of
                         // 1.
                         if (!TextUtils.isEmpty(appAdListItem.getAd_url())) {
                             mContext.startActivity(new Intent(mContext,PrefectureReadActivity.class)
                                     .putExtra("select_if",0)
                                     .putExtra("style",2)
                                     .putExtra("articleId",appAdListItem.getAd_url()));
                         }
                         break;
                     }
                case "2"://跳转到杂志目录
                    {
                        if (!TextUtils.isEmpty(appAdListItem.getAd_index_url())) {
                            // Passes witch set to 1 and itemId taken from ad_index_url.
                            mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class).putExtra("witch", 1).putExtra("itemId", appAdListItem.getAd_index_url()));
                        }
                        break;
                    }
                case "10":
                    {
                        if (!TextUtils.isEmpty(appAdListItem.getAd_url())) {
                            mContext.startActivity(new Intent(mContext,PrefectureReadActivity.class)
                                    .putExtra("select_if",0)
                                    .putExtra("style",1)
                                    .putExtra("articleId",appAdListItem.getAd_url()));
                        }
                        break;
                    }
                case "9"://跳转到站内文章id
                    {
                        if (!TextUtils.isEmpty(appAdListItem.getAd_index_url())) {
                            // Uses the key articleId, like the zone reader, but its value comes
                            // from ad_index_url and witch is 1.
                            mContext.startActivity(new Intent(mContext,MagazineArticleReadActivity.class).putExtra("witch", 1).putExtra("articleId", appAdListItem.getAd_index_url()));
                        }
                        break;
                    }
                case "1":
                     {
                         break;
                     }
                case "3":
                     {
                         break;
                     }
                case "6":
                    {
                        break;
                    }
                case "7":
                    {
                        break;
                    }
            }
        }
    }

}
