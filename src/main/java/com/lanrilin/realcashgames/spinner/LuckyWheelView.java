package com.lanrilin.realcashgames.spinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lanrilin.realcashgames.databinding.SpinnerWheelLayoutBinding;

/**
 * The spinner: the wheel (pieView) under a pointer, and the reward shown once it stops. The wheel
 * always stops on the predetermined slice, whether turned by the app or, when touch is on, by a tap.
 */
public class LuckyWheelView extends FrameLayout {

    /** Told the index of the slice the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public final SpinnerWheelLayoutBinding binding;
    private int predeterminedNumber = -1;
    private boolean touchEnabled = true;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SpinnerWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layResult.setVisibility(View.GONE);
    }

    public void setArraySize(int size) {
        binding.pieView.setArraySize(size);
    }

    public void setRound(int rounds) {
        binding.pieView.setRound(rounds);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setPieBackgroundBitmap(Bitmap bitmap) {
        binding.pieView.setPieBackgroundBitmap(bitmap);
    }

    public void setLuckyWheelCursorImage(int drawable) {
        binding.cursorView.setImageResource(drawable);
    }

    public void setPredeterminedNumber(int number) {
        predeterminedNumber = number;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        binding.pieView.setPieRotateListener(listener == null ? null : listener::LuckyRoundItemSelected);
    }

    /** Shows the coins won over the wheel. */
    public void showReward(int coins) {
        binding.rewardCoins.setText(String.valueOf(coins));
        binding.layResult.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || predeterminedNumber < 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.pieView.rotateTo(predeterminedNumber, 0, true);
        }
        return true;
    }
}
