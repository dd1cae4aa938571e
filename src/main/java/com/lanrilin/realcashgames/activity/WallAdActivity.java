/*
 * Shows an ad image and finishes with RESULT_OK when the image or cancel is tapped; tapping the
 * image first opens the link extra in a custom tab. start launches it for result with request code
 * 3355, passing the image, link and type extras.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.ActivityWallAdBinding;
import com.starcash.quiz.rewards.R;

import app.UiUtils;

public class WallAdActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityWallAdBinding binding;

    public static void start(Activity context, String imageUrl, String linkUrl, String fileType) {
        Intent intent = new Intent(context, WallAdActivity.class);
        intent.putExtra("image", imageUrl);
        intent.putExtra("link", linkUrl);
        intent.putExtra("type", fileType);
        // The caller receives the RESULT_OK set in onClick through its onActivityResult with this
        // request code.
        context.startActivityForResult(intent, 3355);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWallAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.image.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.download.setOnClickListener(this);

        try {
            // A missing extra throws inside the try, so nothing is loaded; a type of gif loads the
            // image as an animated GIF.
            if (getIntent().getExtras().getString("type").equals("gif"))
                Glide.with(this).asGif().load(getIntent().getExtras().getString("image")).into(binding.image);
            else
                Glide.with(this).load(getIntent().getExtras().getString("image")).into(binding.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                UiUtils.openCustomTab(this, getIntent().getExtras().getString("link"));
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.cancel:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // binding is cleared only when isDoBindingNull is set.
        if (App.getInstance().isDoBindingNull())
            binding = null;
        super.onDestroy();
    }
}
