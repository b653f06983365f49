/*
 * Shows the outcome of signing in to a class. That is either a success message naming the class or
 * a reserve-list message, plus the wait-list position when there is one. show puts the class
 * details and the waiting flag into the arguments. onCreateDialog inflates the layout, binds its
 * views, fills them from the arguments, and wraps them in a MaterialDialog closed by the layout's
 * own button.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.zennoro.mobile.dto.ClassDetailsDto;
import pl.ez.myFitnessPlace.R;
import com.afollestad.materialdialogs.MaterialDialog;

public class SignInResultDialogFragment extends DialogFragment {

    private static final String CLASS_DETAILS_DTO_KEY = "class_details_dto";
    private static final String RESERVE_LIST_KEY = "reserve_list";

    @BindView(R.id.btn_close)
    Button closeButton;
    @BindView(R.id.tv_waiting_list)
    TextView tvWaitingList;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public static void show(FragmentManager fm, ClassDetailsDto classDetails, boolean waitingFlag) {
        Bundle args = new Bundle();
        args.putParcelable(CLASS_DETAILS_DTO_KEY, classDetails);
        args.putBoolean(RESERVE_LIST_KEY, waitingFlag);
        DialogFragment fragment = new SignInResultDialogFragment();
        fragment.setArguments(args);
        fragment.show(fm, "SignInResultDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated without a parent, because the dialog supplies its container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_class_signed_in, null);
        // Binding must come before any use of the view fields, which are null until then.
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        boolean waitingFlag = args.getBoolean(RESERVE_LIST_KEY);
        ClassDetailsDto classDetails = args.getParcelable(CLASS_DETAILS_DTO_KEY);

        // A true flag selects the reserve-list text, and the class title is not used.
        if (waitingFlag == true) {
            tvContent.setText(R.string.schedule_message_signed_to_reserve_list);
        } else {
            tvContent.setText(getString(R.string.class_sign_in_success, classDetails.title));
        }

        // Only positive positions show the line. For example, position 2 gives the
        // wait_list_position text followed by ": 2". Otherwise the view keeps the visibility set
        // in the layout.
        if (classDetails.waitListPosition > 0) {
            tvWaitingList.setVisibility(View.VISIBLE);
            tvWaitingList.setText(getString(R.string.wait_list_position) + ": " + classDetails.waitListPosition);
        }

        // The dialog is built without a positive button, so this button is the way to close it.
        closeButton.setOnClickListener(v -> dismiss());

        return new MaterialDialog.Builder(getActivity())
                .customView(view, true)
                .build();
    }
}
