/*
 * Section header holder whose title view is bound by the parent constructor, so setTitle works as
 * soon as the holder exists.
 */
package pl.zennoro.mobile.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pl.ez.myFitnessPlace.R;

public class SimpleSectionTitleViewHolder extends ButterKnifeViewHolder {

    public SimpleSectionTitleViewHolder(View itemView) {
        super(itemView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @BindView(R.id.tv_title) protected TextView titleView;
}
