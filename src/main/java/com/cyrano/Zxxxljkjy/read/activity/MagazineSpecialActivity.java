/*
 * Reads the Special from the intent, shows its name as the title and its image through Glide, and
 * lays out a three-column grid whose adapter starts empty. The special's magazine list is then
 * fetched by special id and, when the reply arrives, replaces the adapter's data. The screen
 * requires the Special extra, because it reads the extra's fields right away.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.read.MagazineSpecialResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineClassAdapter;

/**
 * A special of the read tab's banner ("Special"): its picture, name and magazines; a magazine
 * opens its latest issue.
 */
public class MagazineSpecialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_special);
        Special special = (Special) getIntent().getSerializableExtra("Special");
        ((TextView) findViewById(R.id.title)).setText(special.getSpecialName());
        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Glide.with(this).load(special.getSpecialImg()).into((ImageView) findViewById(R.id.special_image));
        RecyclerView list = findViewById(R.id.special_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with no data, so the grid stays empty until the reply comes; it is final so the
        // subscriber below can fill it.
        final MagazineClassAdapter adapter = new MagazineClassAdapter(null);
        list.setAdapter(adapter);
        ApiManager.getReadService().getMagazineSpecialList(ParamsFactory.getMagazineSpecialList(special.getSpecialId()))
                .compose(new ThreadScheduler<MagazineSpecialResponse>())
                .subscribe(new AdoreSubscriber<MagazineSpecialResponse>() {
                    @Override
                    public void onNext(MagazineSpecialResponse response) {
                        // Replaces the whole list with the reply's magazines and shows that list
                        // whatever the reply's status code.
                        adapter.setNewData(response.getResult().getMagazineList());
                    }
                });
    }
}
