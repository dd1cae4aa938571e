/*
 * Withdrawal screen: it shows the saved coin balance and four payout-method icons, and each icon
 * opens a bottom sheet. The sheet offers six amount checkboxes and account fields that depend on
 * the chosen method. The label of the checked box goes into mMoney, the state that the checkbox
 * listeners and the submit handler share. On submit, that amount is checked against the saved
 * balance and posted to withdrawV2Url. If the server accepts it, the stored user's balance is
 * replaced with the value the server returns, and every outcome is reported in a Snackbar.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.endpoints.ApiEndpoints;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.LoadingCallback;

import app.UiUtils;




import appupdate.CommonUtils;

public class WithdrawFragment extends Fragment implements View.OnClickListener {


    private LottieAnimationView mViewAnimation;
    private ImageView mPaytm,mUpi,mPaypal,mBank,mLogo;
    private TextView mTitle,amount;
    private Activity activity;
    private TextInputEditText mAccount,ifsc,bankName;
    private CoordinatorLayout coordinateLayout;
    // text of the checked amount box
    private String mMoney = "0";

    public WithdrawFragment() {

    }

    public static WithdrawFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView has returned the inflated layout, so getView() is already
        // set. The views are looked up here, and mTitle and amount must exist before the next two
        // lines use them.
        initView(getView());
        mTitle.setText("Withdraw Now");
        // Shows the balance followed by a space and the coins string, for example a balance of
        // 25000 gives "25000 " plus R.string.coins.
        amount.setText(String.valueOf(App.getInstance().getSavedUser().getBalance()).concat(" ").concat(getString(R.string.coins)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Maps each icon id to the type string that openBottomSheet switches on; the only values
        // passed are PAYTM, BANK, UPI and PAYPAL.
        switch (view.getId()){
            case R.id.paytm:
                openBottomSheet("PAYTM");
                break;
            case R.id.bank:
                openBottomSheet("BANK");
                break;

            case R.id.upi:
                openBottomSheet("UPI");
                break;

            case R.id.paypal:
                openBottomSheet("PAYPAL");
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdraw_new,container,false);
        // Applies the default typeface to the whole inflated view tree before it is returned.
        CommonUtils.applyDefaultTypefaceToView(view);
        return view;
    }

    private void initView(@NonNull View view){
        mTitle = view.findViewById(R.id.amountT);
        amount = view.findViewById(R.id.amount);
        mViewAnimation = view.findViewById(R.id.animation_view);
        mPaytm = view.findViewById(R.id.paytm);
        mPaytm.setOnClickListener(this);
        mBank = view.findViewById(R.id.bank);
        mBank.setOnClickListener(this);
        mUpi = view.findViewById(R.id.upi);
        mUpi.setOnClickListener(this);
        mPaypal = view.findViewById(R.id.paypal);
        mPaypal.setOnClickListener(this);
        coordinateLayout = view.findViewById(R.id.parent);
    }

    @SuppressLint({"StringFormatMatches", "StringFormatInvalid"})
    private void openBottomSheet(String accountType){
        // A new sheet is built on every icon tap. The mLogo, mAccount, bankName and ifsc fields
        // are overwritten so that they point at the views of the newest sheet.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity,R.style.BottomSheetDialogTheme);
        View mLayoutView = activity.getLayoutInflater().inflate(R.layout.fragment_withdraw_bottomsheet,null);
        mLogo = mLayoutView.findViewById(R.id.logo);
        TextView mNote = mLayoutView.findViewById(R.id.note);
        ImageView mSubmit = mLayoutView.findViewById(R.id.submit);
        mAccount = mLayoutView.findViewById(R.id.account);
        TextInputLayout hintAccount = mLayoutView.findViewById(R.id.hintAccount);
        bankName = mLayoutView.findViewById(R.id.bank_name);
        ifsc = mLayoutView.findViewById(R.id.ifsc);
        mNote.setText("Make sure you have entered correct account detail. Otherwise you might be not get any real cash.");
        final MaterialCheckBox first = mLayoutView.findViewById(R.id.first);
        final MaterialCheckBox second = mLayoutView.findViewById(R.id.second);
        final MaterialCheckBox third = mLayoutView.findViewById(R.id.third);
        final MaterialCheckBox four = mLayoutView.findViewById(R.id.four);
        final MaterialCheckBox five = mLayoutView.findViewById(R.id.five);
        final MaterialCheckBox six = mLayoutView.findViewById(R.id.six);
        // The balance picks a single band. In that band only one box is set enabled, and that box
        // and every box above it are unchecked. For example, 25000 falls in [20000, 30000), so
        // second is enabled and second through six are unchecked. Below 5000, or at 80000 and
        // above, no branch runs and the boxes keep their layout state.
        int userCoins = App.getInstance().getSavedUser().getBalance();
        if(userCoins>=5000 && userCoins<20000){
            first.setEnabled(true);
            first.setChecked(false);
            second.setChecked(false);
            third.setChecked(false);
            four.setChecked(false);
            five.setChecked(false);
            six.setChecked(false);
        }else if(userCoins>=20000 && userCoins<30000){
            second.setChecked(false);
            second.setEnabled(true);
            third.setChecked(false);
            four.setChecked(false);
            five.setChecked(false);
            six.setChecked(false);
        }else if(userCoins>=30000 && userCoins<40000){
            third.setEnabled(true);
            third.setChecked(false);
            four.setChecked(false);
            five.setChecked(false);
            six.setChecked(false);
        }else if(userCoins>=40000 && userCoins<50000){
            four.setEnabled(true);
            four.setChecked(false);
            five.setChecked(false);
            six.setChecked(false);
        }else if(userCoins>=50000 && userCoins<70000){
            five.setEnabled(true);
            five.setChecked(false);
            six.setChecked(false);
        }else if(userCoins>=70000 && userCoins<80000){
            six.setEnabled(true);
            six.setChecked(false);
        }
        // Reset so that an amount picked in an earlier sheet does not carry over into this one.
        mMoney = "0";
        // The listeners are attached after the setChecked(false) calls above, so those calls never
        // write mMoney.
        addListener(first);
        addListener(second);
        addListener(third);
        addListener(four);
        addListener(five);
        addListener(six);
        // Final so the submit lambda can capture it. For every method except bank, it is also used
        // as the name of the request parameter that carries the account text.
        final String at;
        // Hidden by default; only the BANK case shows the bank name and IFSC fields.
        bankName.setVisibility(View.GONE);
        ifsc.setVisibility(View.GONE);
        switch (accountType){
            case "PAYTM":
                mLogo.setImageResource(R.drawable.paytm_logo);
                hintAccount.setHint(getResources().getString(R.string.paytm_id));
                at = "paytm";
                try {
                    // Formats the notice with the saved mobile number. If this throws, the generic
                    // note set earlier stays on screen.
                    mNote.setText(getString(R.string.paytm_notice, App.getInstance().getSavedUser().getMobile()));
                }catch (Exception e) {e.printStackTrace();}
                break;
            case "BANK":
                mLogo.setImageResource(R.drawable.bank_logo);
                hintAccount.setHint(getResources().getString(R.string.account_number));
                at = "bank";
                bankName.setVisibility(View.VISIBLE);
                ifsc.setVisibility(View.VISIBLE);
                break;
            case "UPI":
                mLogo.setImageResource(R.drawable.upi_logo);
                hintAccount.setHint(getResources().getString(R.string.upi_id));
                at = "upi";
                break;
            case "PAYPAL":
                hintAccount.setHint(getResources().getString(R.string.paypal_id));
                mLogo.setImageResource(R.drawable.paypal_logo);
                at = "paypal";
                break;
            default:
                // Not reached from onClick, because all four values passed there have their own
                // case.
                at = "";
                break;
        }
        mBottomSheetDialog.setContentView(mLayoutView);
        mBottomSheetDialog.show();
        mSubmit.setOnClickListener(view -> {
            // Compares the saved balance with the picked amount. With no box checked, mMoney is
            // "0", so any balance of zero or more enters this branch and then falls into the
            // zero-amount case.
            if (App.getInstance().getSavedUser().getBalance() >= Integer.parseInt(mMoney)) {
                if (Integer.parseInt(mMoney) == 0) {
                    String sBtnMsg = getResources().getString(R.string.enter_amount);
                    String sMsgText = getResources().getString(R.string.play_game);
                    // Inside the zero-amount branch this check always holds, so the
                    // invalid_balance message and the okay action text are what the user sees.
                    if (Integer.parseInt(mMoney) == 0) {
                        sBtnMsg = getResources().getString(R.string.invalid_balance);
                        sMsgText = getResources().getString(R.string.okay);
                    }
                    mBottomSheetDialog.dismiss();
                    Snackbar snackbar = Snackbar.make(coordinateLayout, sBtnMsg, Snackbar.LENGTH_LONG);
                    // Stays on screen until the action is tapped; the action dismisses it and
                    // opens the wlink1 link in a custom tab.
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(sMsgText, view1 -> {
                        snackbar.dismiss();
                        UiUtils.openCustomTab(activity, App.getInstance().getValueOfKey("wlink1"));
                    });
                    snackbar.show();
                }
                else{
                    try {
                        Bundle bundle = new Bundle();
                        // Logs a spend_virtual_currency analytics event with the amount as a
                        // double; for example "20000" is logged as 20000.0.
                        bundle.putString("item_name", "Withdraw");
                        bundle.putDouble("value", Double.parseDouble(mMoney));
                        bundle.putString("virtual_currency_name", "Coin");
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("spend_virtual_currency", bundle);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    Request apiRequest = new PostRequest<ResObject<User>>(ApiEndpoints.withdrawV2Url);
                    // Every request sends user_id and amount.
                    apiRequest.params("user_id", App.getInstance().getSavedUser().getId());
                    apiRequest.params("amount", mMoney);
                    // Bank sends bank_name, ifsc and acc_no. Any other method sends one parameter
                    // named by at, for example "upi" set to the account field text.
                    if(at.equals("bank")){
                        apiRequest.params("bank_name",bankName.getText().toString());
                        apiRequest.params("ifsc",ifsc.getText().toString());
                        apiRequest.params("acc_no",mAccount.getText().toString());
                    }else{
                        apiRequest.params(at,mAccount.getText().toString());
                    }
                    apiRequest.execute(new LoadingCallback<ResObject<User>>(activity) {
                        @Override
                        public void onError(Response<ResObject<User>> response) {
                            super.onError(response);
                            mBottomSheetDialog.dismiss();
                            Snackbar snackbar = Snackbar.make(coordinateLayout,getResources().getString(R.string.withdraw_error), Snackbar.LENGTH_LONG);
                            snackbar.setAction(getResources().getString(R.string.okay), view1 -> {
                            });
                            snackbar.show();
                        }



                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onSuccess(Response<ResObject<User>> response) {
                            // Both the HTTP status and the body's success flag must hold. Only
                            // then is the saved user's balance replaced with the server's value,
                            // so the next balance checks in this fragment use it.
                            if(response.isSuccessful() && response.body().isSuccess()){
                                User user = App.getInstance().getSavedUser();
                                user.setBalance(response.body().getData().getBalance());
                                App.getInstance().saveUser(user);
                                mBottomSheetDialog.dismiss();
                                Snackbar snackbar = Snackbar.make(coordinateLayout,getResources().getString(R.string.withdraw_success), Snackbar.LENGTH_LONG);
                                snackbar.setAction(getResources().getString(R.string.great), view1 -> {
                                    ((DashBoardActivity) getActivity()).ChangeCurrentFragment(HistoryFragment.newInstance(1));
                                    UiUtils.openCustomTab(activity, App.getInstance().getValueOfKey("wlink1"));
                                });
                                snackbar.show();
                            }else {
                                mBottomSheetDialog.dismiss();
                                // On a rejected request, the message text comes from the server
                                // response body.
                                Snackbar snackbar = Snackbar.make(coordinateLayout,response.body().getMessage(), Snackbar.LENGTH_LONG);
                                snackbar.setAction(getResources().getString(R.string.okay), view1 -> {
                                    UiUtils.openCustomTab(activity, App.getInstance().getValueOfKey("wlink1"));
                                });
                                snackbar.show();
                            }
                        }
                    });
                }
            } else {
                // The selected amount is larger than the saved balance. mMoney can only be "0"
                // here if the balance is below zero; in that case the invalid_balance and okay
                // texts replace enter_amount and play_game.
                String sBtnMsg = getResources().getString(R.string.enter_amount);
                String sMsgText = getResources().getString(R.string.play_game);
                if (Integer.parseInt(mMoney) == 0) {
                    sBtnMsg = getResources().getString(R.string.invalid_balance);
                    sMsgText = getResources().getString(R.string.okay);
                }
                mBottomSheetDialog.dismiss();
                Snackbar snackbar = Snackbar.make(coordinateLayout, sBtnMsg, Snackbar.LENGTH_LONG);
                snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(sMsgText, view1 -> {
                    snackbar.dismiss();
                    UiUtils.openCustomTab(activity, App.getInstance().getValueOfKey("wlink1"));
                });
                snackbar.show();

            }
        });

    }

    private void addListener(MaterialCheckBox checkBox){
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // Only a check writes mMoney, and unchecking leaves it alone. For example,
                    // checking a box labelled "20000" and then unchecking it still leaves mMoney
                    // as "20000".
                    mMoney = compoundButton.getText().toString();
                }
            }
        });
    }


}
