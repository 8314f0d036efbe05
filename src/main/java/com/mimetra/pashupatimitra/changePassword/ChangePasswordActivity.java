/*
 * Shows a form where the signed-in user changes their password. onCreate puts the layout into the
 * base activity's container, injects Retrofit and WebService, and builds a presenter with them. It
 * then asks the presenter for the access token, which comes back through setAccessToken. A button
 * tap reads the three fields, checks them locally, shows progress and hands the values and token
 * to the presenter. The presenter answers through onChangePasswordSuccess, which hides progress
 * and then either ends the session or shows the server's message.
 */
package com.mimetra.pashupatimitra.changePassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View {

    private final String TAG = getClass().getSimpleName();

    private MaterialDialog progressDialog;

    private ChangePasswordContract.Listener mListener;

    @BindView(R.id.etOldPassword)
    TextInputEditText etOldPassword;

    @BindView(R.id.etNewPassword)
    TextInputEditText etNewPassword;

    @BindView(R.id.etConfirmPassword)
    TextInputEditText etConfirmPassword;

    @BindView(R.id.btnChangePassword)
    Button btnChangePassword;

    private String oldPassword, newPassword, confirmPassword, mAccessToken;

    @Inject
    Retrofit retrofit;

    @Inject
    WebService webService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with no parent and adding at index 0 places this screen beneath any other
        // children of flContainer.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_change_password, null, false);
        flContainer.addView(view, 0);
        // Injection has to come before the presenter is built on the next lines, because
        // webService and retrofit are passed in and would still be null.
        getDeps().inject(this);

        // Binding must come before changePasswordBtnClicked, which uses btnChangePassword.
        ButterKnife.bind(this);

        // The navigation drawer stays locked closed on this screen and cannot be swiped open.
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mListener = new ChangePasswordPresenter(this, this, webService, retrofit);
        // mAccessToken stays null until the presenter calls setAccessToken.
        mListener.getAccessToken();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        changePasswordBtnClicked();
    }

    @Override
    public void setListener(@NotNull ChangePasswordContract.Listener mListener) {
        this.mListener = mListener;
    }


    @Override
    public void changePasswordBtnClicked() {


        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read again on every tap, so validation always sees the text as it
                // is now.
                getEditTextValues();
                if (validation()) {
                    showProgressBar("Processing", "Changing Password");
                    mListener.callChangePassword(oldPassword, newPassword, confirmPassword, mAccessToken);
                    System.out.println("btn clicked!!!!!");

                }

            }
        });
    }

    @Override
    public void showProgressBar(@NotNull String title, @NotNull String message) {
        showProgressDialog(title, message);
    }

    @Override
    public void hideProgressBar() {

        hideProgressDialog();
    }

    @Override
    public void getEditTextValues() {


        oldPassword = etOldPassword.getText().toString();
        newPassword = etNewPassword.getText().toString();
        confirmPassword = etConfirmPassword.getText().toString();

    }

    @Override
    public boolean validation() {


        // The checks run in order, and the first failure puts an error on one field and stops. For
        // example, old "a", new "a", confirm "b" fails at the same-password check, so the confirm
        // mismatch is not reported.
        if (oldPassword.isEmpty()) {
            etOldPassword.setError("Please enter your current password");
            return false;
        } else if (newPassword.isEmpty()) {
            etNewPassword.setError("Please enter your new password");
            return false;
        } else if (confirmPassword.isEmpty()) {
            etConfirmPassword.setError("Please re-enter new password");
            return false;
        } else if (oldPassword.equals(newPassword)) {
            etNewPassword.setError("Same password is not allowed");
            return false;
        } else if (!newPassword.equals(confirmPassword)) {
            etConfirmPassword.setError("Password doesn't match");
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void showMessage(@NotNull String message) {
        Toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_SHORT).show();
        System.out.println("message == " + message);
    }

    @Override
    public void onChangePasswordSuccess(@NotNull ChangePasswordDTO dto) {
        hideProgressBar();

        // When getError() is false the change succeeded, and the user is sent through
        // onSessionExpired, the same call the routine screen uses when a token expires.
        if (!dto.getError()) {
            onSessionExpired();

        } else {
            // When getError() is true, the server's own message is shown and the form stays open
            // so the user can try again.
            Toast.makeText(ChangePasswordActivity.this, dto.getMessage(), Toast.LENGTH_SHORT).show();
        }

        System.out.println("message == " + "success");
        System.out.println("success ============== " + dto.getMessage());
    }

    @Override
    public void setAccessToken(@NotNull String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }
}
