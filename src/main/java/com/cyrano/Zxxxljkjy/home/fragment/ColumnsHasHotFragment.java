/*
 * Shows one newspaper page image and turns a tap on it into opening the article whose region was
 * hit. initData loads the image with Glide and asks the presenter for the page's articles;
 * showView stores them and enables taps only for a non-empty result. The touch listener tells a
 * tap from a drag and corrects for the empty bands of the fitted image. It then finds the article
 * via getShowViewInfo, flashes the overlay over its region, and opens the article or shows a
 * dialog, depending on login and permission.
 */
package com.cyrano.Zxxxljkjy.home.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewConfigurationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.Zxxxljkjy.home.contract.ColumnsFragmentContract;
import com.cyrano.Zxxxljkjy.home.presenter.ColumnsFragmentPresenter;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ColumnsHasHotFragment extends BaseFragment implements ColumnsFragmentContract.View {

    private ColumnsFragmentPresenter presenter;

    @BindView(R.id.columns_iv)
    ImageView columns_iv;
    @BindView(R.id.clickview)
    ImageView show_view;

    String item_id;
    String page_id;
    String img_url;
    /**
     * Null until the first showView, but read only after can_click, which showView sets with it.
     */
    List<NewspaperArticleListBean> article_list;
    boolean can_click = false;

    /**
     * Arguments start empty; initData reads item_id, page_id and img_url from them, so the caller
     * must add those keys, and a missing key reads as null.
     */
    public static ColumnsHasHotFragment newInstance() {
        Bundle args = new Bundle();
        ColumnsHasHotFragment fragment = new ColumnsHasHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_columns;
    }

    @Override
    protected void initView(View view) {
        presenter = new ColumnsFragmentPresenter(this);
    }

    @Override
    protected void initData() {
        item_id = getArguments().getString("item_id");
        page_id = getArguments().getString("page_id");
        img_url = getArguments().getString("img_url");
        // Loading is asynchronous; until Glide sets its bitmap drawable, the check in ACTION_UP
        // rejects every tap.
        Glide.with(getActivity()).load(img_url).into(columns_iv);
        presenter.getColumnsNewsInfo(item_id, page_id);
    }

    @Override
    protected void initEvent() {

        columns_iv.setOnTouchListener(new View.OnTouchListener() {
            // These fields outlive single events, so the down values survive to MOVE and UP;
            // touchFlag 0 means tap, -1 drag.
            ViewConfiguration configuration = ViewConfiguration.get(getActivity());
            int mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
            int touchFlag = 0;
            float x = 0f;
            float y = 0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each gesture starts as a tap; x and y keep the down point, which
                        // ACTION_UP uses as the tap position.
                        touchFlag = 0;
                        x = event.getX();
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xDiff = Math.abs(event.getX() - x);
                        float yDiff = Math.abs(event.getY() - y);
                        //防止上下滑动的时候误判会触发点击事件，在这里需要判断移动的位置是否超过指定距离
                        //如果没有超过指定距离则为点击事件
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchFlag = 0;
                        } else {
                            touchFlag = -1;
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        // A page whose image is not in yet (still loading, or failed) takes no tap.
                        if (!can_click || !(columns_iv.getDrawable() instanceof GlideBitmapDrawable)) {
                            return false;
                        }

                        if (touchFlag != 0) {
                            return false;
                        }
                        float px = 0;
                        boolean sideGaps = false;

                        // Glide delivered the image as a GlideBitmapDrawable, as checked above.
                        Bitmap bitmap = ((GlideBitmapDrawable) columns_iv.getDrawable()).getBitmap();
                        int right = columns_iv.getRight();
                        int bottom = columns_iv.getBottom();
                        int bitmapright = bitmap.getWidth();
                        int bitmapbottom = bitmap.getHeight();
                        // Compares view and bitmap aspect ratios as integer percentages to find
                        // where the fitted, centred image leaves empty bands; only the bitmap's
                        // ratio is used. getRight and getBottom serve as width and height, which
                        // holds when the view sits at its parent's left and top edges.
                        if (right * 100 / bottom > bitmapright * 100 / bitmapbottom) {

                            //左右有缝隙

                            Log.e("xianshi", "左右有缝隙" + right * 100 / bottom + "---" + bitmapright * 100 / bitmapbottom);

                            // Example: view 1080x1400 (ratio 77) and bitmap 810x1175 (ratio 68)
                            // give a shown width of 1400*810/1175 = 965 and a left band px of
                            // (1080-965)/2 = 57.
                            right = bottom * bitmapright / bitmapbottom;

                            px = (columns_iv.getRight() - right) / 2;

                            sideGaps = true;

                        } else {
                            //上下有缝隙

                            Log.e("xianshi", "上下有缝隙" + right * 100 / bottom + "---" + bitmapright * 100 / bitmapbottom);

                            // Example: view 1080x1620 (ratio 66) and the same bitmap (68) give a
                            // shown height of 1080*1175/810 = 1566 and a top band px of
                            // (1620-1566)/2 = 27.
                            bottom = right * bitmapbottom / bitmapright;

                            px = (columns_iv.getBottom() - bottom) / 2;

                            sideGaps = false;
                        }

                        Log.e("view", "right=" + right);
                        Log.e("view", "bottom=" + bottom);
                        Log.e("view", "x=" + x);
                        Log.e("view", "y=" + y);

                        Log.e("chuanzhi", "mlistsize=" + article_list.size());
                        int[] hotspot = getShowViewInfo(x, y, right, bottom, px, sideGaps);

                        // getShowViewInfo signals a miss with all zeros, which also covers a page
                        // where an article lacks coordinates.
                        if (hotspot[0] == 0 && hotspot[1] == 0 && hotspot[2] == 0 && hotspot[3] == 0) {
                            //没有命中任何区域
                            return false;
                        } else {
                            Log.e("chuanzhi", "mlistsizeposition=" + hotspot[4]);
                            Log.e("chuanzhi", "mlistsize=" + hotspot[0] + "," + hotspot[1] + "," + hotspot[2] + "," + hotspot[3]);
                            // The parent of show_view must be a RelativeLayout for these params;
                            // the margins put the overlay at the hit region's top-left corner.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(hotspot[2], hotspot[3]);
                            params.setMargins(hotspot[0], hotspot[1], 0, 0);
                            show_view.setLayoutParams(params);
                            show_view.setVisibility(View.VISIBLE);
                            show_view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    show_view.setVisibility(View.GONE);
                                }
                            }, 500);

                            // With no current user id or no login, dialog type 1 is shown; a
                            // logged-in user opens the hit article only if newspaper permission or
                            // checkProbationPeriodOrNot holds, otherwise dialog type 2 is shown.
                            if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                                ViewUtil.showCommonDialog(getActivity(), getActivity().getSupportFragmentManager(), 1);
                            } else {
                                if (PersonUtil.hasNewspaperPermission() || PersonUtil.checkProbationPeriodOrNot()) {
                                    startActivity(new Intent(getActivity(), NewspaperArticleReadActivity.class).putExtra("NewspaperArticleListBean", article_list.get(hotspot[4])));
                                } else {
                                    ViewUtil.showCommonDialog(getActivity(), getActivity().getSupportFragmentManager(), 2);
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });

    }

    /**
     * 计算点击位置命中的文章区域，返回 {x, y, width, height, position}
     */
    private int[] getShowViewInfo(float x1, float y1, int right, int bottom, float px, boolean sideGaps) {
        float min_x = 100;
        float max_x = 0;
        float min_y = 100;
        float max_y = 0;
        int x = 0, y = 0, width = 0, height = 0,position=0;
        for (int i = 0; i < article_list.size(); i++) {
            NewspaperArticleListBean info = article_list.get(i);
            String point_left_top = info.getPoint_left_top();
            String point_right_bottom = info.getPoint_right_bottom();
            // The first pass checks that every article has a left-top point; a null or empty one
            // on any article returns the miss array and disables taps on the whole page.
            if (point_left_top == null || point_left_top.length() == 0) {
                return new int[]{0, 0, 0, 0,0};
            }
            // Points are "x,y" strings; a null right-bottom or a non-numeric part throws here,
            // inside the touch handler.
            String[] point_left_tops = point_left_top.split(",");
            String[] point_right_bottoms = point_right_bottom.split(",");
            float x_left_top = Float.parseFloat(point_left_tops[0]);
            float y_left_top = Float.parseFloat(point_left_tops[1]);
            float x_right_bottom = Float.parseFloat(point_right_bottoms[0]);
            float y_right_bottom = Float.parseFloat(point_right_bottoms[1]);
            if (min_x > x_left_top) {
                min_x = x_left_top;
            }
            if (min_y > y_left_top) {
                min_y = y_left_top;
            }
            if (max_x < x_right_bottom) {
                max_x = x_right_bottom;
            }
            if (max_y < y_right_bottom) {
                max_y = y_right_bottom;
            }
        }

        // Article points are in a fixed 1620 by 2350 page space, scaled by widthtimes and
        // heighttimes onto the shown image size.
        float pageWidth = 1620;
        float pageHeight = 2350;

        float widthtimes = right / pageWidth;
        float heighttimes = bottom / pageHeight;

        // There is no break, so the last matching article wins where regions overlap; edges are
        // exclusive.
        for (int i = 0; i < article_list.size(); i++) {
            NewspaperArticleListBean info = article_list.get(i);
            String point_left_top = info.getPoint_left_top();
            String point_right_bottom = info.getPoint_right_bottom();
            String[] point_left_tops = point_left_top.split(",");
            String[] point_right_bottoms = point_right_bottom.split(",");
            float x_left_top = Float.parseFloat(point_left_tops[0]);
            float y_left_top = Float.parseFloat(point_left_tops[1]);
            float x_right_bottom = Float.parseFloat(point_right_bottoms[0]);
            float y_right_bottom = Float.parseFloat(point_right_bottoms[1]);

            // Example with sideGaps, right 965, bottom 1400, px 57: an article from 100,200 to
            // 800,1000 spans x 116.6 to 533.5 and y 119.1 to 595.7, so a tap at 300,400 returns
            // {116, 119, 416, 476, i}.
            if (sideGaps) {

                if (x_left_top * widthtimes + px < x1 && x1 < x_right_bottom * widthtimes + px && y1 > y_left_top * heighttimes && y1 < y_right_bottom * heighttimes) {
                    x = (int) (x_left_top * widthtimes + px);
                    y = (int) (y_left_top * heighttimes);
                    width = (int) ((x_right_bottom - x_left_top) * widthtimes);
                    height = (int) ((y_right_bottom - y_left_top) * heighttimes);
                    position = i;
                }

            } else {

                if (x_left_top * widthtimes < x1 && x1 < x_right_bottom * widthtimes && y1 > y_left_top * heighttimes + px && y1 < y_right_bottom * heighttimes + px) {
                    x = (int) (x_left_top * widthtimes);
                    y = (int) (y_left_top * heighttimes + px);
                    width = (int) ((x_right_bottom - x_left_top) * widthtimes);
                    height = (int) ((y_right_bottom - y_left_top) * heighttimes);
                    position = i;
                }
            }
        }
        return new int[]{x, y, width, height,position};
    }

    @Override
    public void showView(List<NewspaperArticleListBean> list) {
        Log.e("aaaaaaa", "aaaa" + can_click);
        article_list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            article_list.addAll(list);
            can_click = true;
        } else {
            can_click = false;
        }
        Log.e("aaaaaaa", article_list.size() + "aaaa" + can_click);
    }


}
