/*
 * A card with an icon, a title and one content slot, filled from XML attributes at construction
 * and from code through setContent. setup inflates the card's layout and binds its views before it
 * reads the attributes, because the attribute values are written straight into those views.
 * setContent replaces whatever the slot holds with the single view it is given.
 */
package pl.zennoro.mobile.ui.club.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.zennoro.mobile.AppStyleables;
import pl.ez.myFitnessPlace.R;

public class ClubInfoSectionView extends CardView {
    @BindView(R.id.iv_icon) ImageView iconImageView;
    @BindView(R.id.tv_title) TextView titleTextView;
    @BindView(R.id.layout_content) ViewGroup contentLayout;

    public ClubInfoSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubInfoSectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_club_info_section, this);
        ButterKnife.bind(this);
        // Index 1 supplies the title text and index 0 the icon resource; a missing title leaves
        // the title view without text.
        TypedArray attributesArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.styleable.ClubInfoSectionView, 0, 0);
        try {
            String title = attributesArray.getString(1);
            titleTextView.setText(title);
            int iconId = attributesArray.getResourceId(0, 0);
            // Zero means no icon attribute was given, so the image from the layout stays.
            if (iconId != 0) {
                iconImageView.setImageResource(iconId);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setting the title or icon
            // throws.
            attributesArray.recycle();
        }
    }

    public void setContent(View view) {
        // Clearing first leaves exactly one child afterwards: earlier content, including children
        // from the layout file, is dropped. The view passed in must not already have a parent, or
        // addView throws.
        if (contentLayout.getChildCount() > 0) {
            contentLayout.removeAllViews();
        }
        contentLayout.addView(view);
    }
}
