/*
 * Panel that shows a circular icon, a title and a subtitle. In onFinishInflate it inflates its
 * layout into itself and binds the three child views. hide uses GONE, so the hidden panel also
 * gives up its space, and show makes it visible again. getIcon hands out the icon view so callers
 * can put an image into it.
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

public class InfoPanel extends RelativeLayout {

    @BindView(R.id.iv_icon)
    CircleImageView iconView;

    @BindView(R.id.tv_title)
    TextView titleView;

    @BindView(R.id.tv_subtitle)
    TextView subtitleView;

    /**
     * Both shorter constructors pass through the three-argument one, using defStyleAttr 0 and,
     * here, a null attribute set.
     */
    public InfoPanel(Context context) {
        this(context, null, 0);
    }

    public InfoPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // The child views exist only after this has run, which happens when the panel is inflated
        // from XML. Before that, setTitle, setSubtitle and getIcon work on null fields.
        LayoutInflater.from(getContext()).inflate(R.layout.view_info_panel, this);
        ButterKnife.bind(this);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
