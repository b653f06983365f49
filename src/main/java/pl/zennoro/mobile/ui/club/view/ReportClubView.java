/*
 * Form for reporting a club, with city, name and address fields and a report button. Its contents
 * are inflated and bound in onFinishInflate, which runs when the view comes from an XML layout;
 * the constructors do neither. A click on the button does nothing without a listener; with one,
 * all three fields are checked as non-empty and, only if all pass, a ReportClubRequest built from
 * their text is handed to it. Error display on the wrappers is turned on after binding and off on
 * detach.
 */
package pl.zennoro.mobile.ui.club.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import pl.zennoro.mobile.dto.ReportClubRequest;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class ReportClubView extends RelativeLayout {
	@BindView(R.id.layout_city)
	TextInputLayout cityWrapper;
	@BindView(R.id.layout_first_name)
	TextInputLayout nameWrapper;
	@BindView(R.id.layout_address)
	TextInputLayout addressWrapper;

	private ReportSubmitListener listener;

	public ReportClubView(Context context) {
		this(context, null, 0);
	}

	public ReportClubView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ReportClubView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private ReportClubRequest buildReport() {
		String city = DialogUtils.getText(cityWrapper);
		String firstName = DialogUtils.getText(nameWrapper);
		// The third value is read from the address wrapper and becomes the third ReportClubRequest
		// argument.
		String phone = DialogUtils.getText(addressWrapper);

		return new ReportClubRequest(city, firstName, phone);
	}

	/**
	 * Each check is stored before combining, so all three run and each field shows its own error;
	 * with city and name empty, both get messages and false is returned.
	 */
	private boolean validateFields() {
		Resources resources = getResources();
		boolean cityValid = DialogUtils.validate(cityWrapper, resources.getString(R.string.common_invalid_city), DialogUtils.notEmpty);
		boolean firstNameValid = DialogUtils.validate(nameWrapper, resources.getString(R.string.common_invalid_name), DialogUtils.notEmpty);
		boolean phoneValid = DialogUtils.validate(addressWrapper, resources.getString(R.string.common_invalid_address), DialogUtils.notEmpty);

		return cityValid && firstNameValid && phoneValid;
	}

	private void setErrorEnabled(boolean errorEnabled) {
		cityWrapper.setErrorEnabled(errorEnabled);
		nameWrapper.setErrorEnabled(errorEnabled);
		addressWrapper.setErrorEnabled(errorEnabled);
	}

	@OnClick(R.id.btn_report)
	void doSendReport() {
		// Without a listener, validation is skipped too, so no field errors appear.
		if (listener != null) {
			if (validateFields()) {
				listener.onReportSubmit(buildReport());
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Error display is turned off as the view leaves the window.
		setErrorEnabled(false);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater.from(getContext())
				.inflate(R.layout.view_report_club, this);

		// Binding follows inflation, since the bound views exist only once view_report_club is
		// inflated into this layout.
		ButterKnife.bind(this);

		setErrorEnabled(true);
	}

	/**
	 * Passing null clears the listener, after which the button has no effect.
	 */
	public void setListener(@Nullable final ReportSubmitListener listener) {
		this.listener = listener;
	}

	public interface ReportSubmitListener {
		void onReportSubmit(ReportClubRequest report);
	}
}
