/*
 * Panel that shows a circular icon, a title and a subtitle from view_info_panel_large, which it
 * inflates into itself in onFinishInflate before binding the three child views. hide sets GONE, so
 * the panel takes no room, and show makes it visible again. getIcon returns the icon view for the
 * caller to fill.
 */
package pl.zennoro.mobile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.ez.myFitnessPlace.R;

public class InfoPanelLarge extends RelativeLayout {

    @BindView(R.id.iv_icon)
    CircleImageView iconView;

    @BindView(R.id.tv_title)
    TextView titleView;

    @BindView(R.id.tv_subtitle)
    TextView subtitleView;

    /**
     * Each constructor calls the matching superclass constructor directly. None of them inflates
     * anything, so the content only appears through onFinishInflate.
     */
    public InfoPanelLarge(Context context) {
        super(context);
    }

    public InfoPanelLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoPanelLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    public CircleImageView getIcon() {
        return iconView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflating with this as the root attaches the layout's children to the panel, and bind
        // then finds them by id. setTitle, setSubtitle and getIcon depend on this step having run.
        LayoutInflater.from(getContext()).inflate(R.layout.view_info_panel_large, this);
        ButterKnife.bind(this);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
