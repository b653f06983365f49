/*
 * Shows a message in a dialog and turns the phone number inside it into a link that opens the
 * dialer. show stores the message and the phone in the arguments and shows the fragment under TAG.
 * onCreateDialog reads them back, builds a TextView, and wraps it in a MaterialDialog with a close
 * button.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import pl.ez.myFitnessPlace.R;
import com.afollestad.materialdialogs.MaterialDialog;

public class PhoneMessageDialogFragment extends DialogFragment {

    /**
     * Used as the fragment tag in show.
     */
    private static final String TAG = PhoneMessageDialogFragment.class.getSimpleName();

    private static final String EXTRA_PHONE_KEY = "extra_phone_string";
    private static final String EXTRA_FULL_MESSAGE_KEY = "extra_full_message";

    public static void show(FragmentManager fm, String message, String phone) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FULL_MESSAGE_KEY, message);
        args.putString(EXTRA_PHONE_KEY, phone);
        DialogFragment fragment = new PhoneMessageDialogFragment();

        fragment.setArguments(args);
        fragment.show(fm, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final String message = args.getString(EXTRA_FULL_MESSAGE_KEY);
        // A null or empty phone leaves the message as plain text.
        boolean phoneNumberExists = !TextUtils.isEmpty(args.getString(EXTRA_PHONE_KEY));
        TextView informationTextView = new TextView(getActivity());
        if (phoneNumberExists) {
            // Make the phone number inside the message open the dialer
            final String phone = args.getString(EXTRA_PHONE_KEY);
            // indexOf finds only the first occurrence. For example, message "Call 123 or 123" with
            // phone "123" links positions 5 to 8 only.
            final int indexStart = message.indexOf(phone);
            final SpannableString ss = new SpannableString(args.getString(EXTRA_FULL_MESSAGE_KEY));

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // ACTION_DIAL opens the dialer with the number filled in. It does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            };

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing when text is inserted at either
            // of its edges.
            ss.setSpan(clickableSpan, indexStart, indexStart + phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            informationTextView.setText(ss);
            // Without LinkMovementMethod, taps are not passed to the ClickableSpan.
            informationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            informationTextView.setText(message);
        }

        // Passing true to customView wraps the text view in a scroll view.
        return new MaterialDialog.Builder(getActivity())
                .customView(informationTextView, true)
                .positiveText(R.string.common_close)
                .onPositive((dialog, which) -> dialog.dismiss())
                .build();
    }
}
