/*
 * Shows one staff member. newInstance stores the StaffMemberDto as a Parcelable argument,
 * onCreateView inflates the layout and binds the views, and initViews fills in the name, the
 * description and a picture that Glide loads from imageUrl.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.zennoro.mobile.dto.StaffMemberDto;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.ez.myFitnessPlace.R;

public class StaffMemberFragment extends ViewBoundFragment {

    private static final String EXTRA_STAFF_MEMBER = "extra_staff_member";

    public static StaffMemberFragment newInstance(@NonNull StaffMemberDto staffMember) {
        Bundle args = new Bundle();
        // The DTO travels in the arguments bundle, so it is available again when the system
        // recreates the fragment.
        args.putParcelable(EXTRA_STAFF_MEMBER, staffMember);
        final StaffMemberFragment fragment = new StaffMemberFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.iv_toolbar_bg)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView nameView;
    @BindView(R.id.tv_description)
    TextView descriptionView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff_member;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), null, false);
        // Binding happens before initViews, which reads nameView, descriptionView and image.
        ButterKnife.bind(this, root);
        initViews(root);

        return root;
    }

    @Override
    protected void initViews(@NonNull View root) {
        // Requires the arguments set by newInstance; the name comes from getName(), while
        // description and imageUrl are read as fields.
        StaffMemberDto staffMember = getArguments().getParcelable(EXTRA_STAFF_MEMBER);

        nameView.setText(staffMember.getName());
        descriptionView.setText(staffMember.description);

        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this)
                .load(staffMember.imageUrl)
                .into(image);
    }
}
