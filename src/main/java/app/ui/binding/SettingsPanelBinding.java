/*
 * Inflates a settings panel and exposes its RelativeLayout root and twenty-one required children,
 * among them two check boxes, a scroll view, a search field, a seek bar and eleven text labels.
 * inflate builds and optionally attaches the tree, then delegates to bind. bind resolves each
 * child in a fixed nested order and throws at the first one that is missing. Several fields are
 * looked up under ids whose names differ from the field names, so the exception text may name an
 * id rather than the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class SettingsPanelBinding implements ViewBinding {
    /**
     * This is the view passed to bind rather than a looked-up child; getRoot returns it.
     */
    private final RelativeLayout root;

    /**
     * Each public view field is set once and is never null, since bind only builds the holder
     * after every lookup has returned a view.
     */
    public final RelativeLayout headerLayout;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final LinearLayout optionsLayout;

    public final RelativeLayout panelLayout;

    public final ScrollView scrollView;

    public final EditText searchInput;

    public final ImageView closeIcon;

    public final FrameLayout containerLayout;

    public final ProgressBar progressBar;

    public final AppCompatSeekBar volumeSeekBar;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final TextView valueLabel;

    public final TextView minLabel;

    public final TextView maxLabel;

    public final TextView hintLabel;

    public final TextView captionLabel;

    public final TextView detailLabel;

    public final TextView noteLabel;

    public final TextView footerLabel;

    /**
     * The constructor is private, so instances come only from bind. It takes eleven TextViews in a
     * row: titleLabel through footerLabel. Because these share a type, a reordering in the bind
     * call would compile and silently attach labels to the wrong fields, so keep both lists in the
     * same order.
     */
    private SettingsPanelBinding(RelativeLayout root, RelativeLayout headerLayout,
            AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox,
            LinearLayout optionsLayout, RelativeLayout panelLayout, ScrollView scrollView,
            EditText searchInput, ImageView closeIcon, FrameLayout containerLayout,
            ProgressBar progressBar, AppCompatSeekBar volumeSeekBar, TextView titleLabel,
            TextView subtitleLabel, TextView valueLabel, TextView minLabel, TextView maxLabel,
            TextView hintLabel, TextView captionLabel, TextView detailLabel, TextView noteLabel,
            TextView footerLabel) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.optionsLayout = optionsLayout;
        this.panelLayout = panelLayout;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.closeIcon = closeIcon;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.volumeSeekBar = volumeSeekBar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.hintLabel = hintLabel;
        this.captionLabel = captionLabel;
        this.detailLabel = detailLabel;
        this.noteLabel = noteLabel;
        this.footerLabel = footerLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with parent for layout params but not attached at this step.
        View root = inflater.inflate(LayoutIds2.settingsPanel, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws after the root has already been added
        // to parent.
        return bind(root);
    }

    public static SettingsPanelBinding bind(View rootView) {
        // id is overwritten before every lookup. On failure it still holds the id that could not
        // be found, which is what the message reports.
        int id;
        // Each lookup is nested in the previous success branch. The first null result drops out of
        // the labeled block to the throw, and the remaining lookups are skipped.
        missingId: {
            // headerLayout is read from the view with the toolbarLayout id. When this lookup
            // fails, the message therefore names toolbarLayout.
            id = ResourceIds.toolbarLayout;
            // findChildViewById returns null if rootView has no descendant with this id. A view
            // with this id but a different class makes the inferred cast here throw
            // ClassCastException.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                // The check boxes use the panel-prefixed ids, so they are distinct from the
                // firstCheckBox and secondCheckBox ids read in the PDF viewer layout.
                id = ResourceIds.panelFirstCheckBox;
                AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (firstCheckBox != null) {
                    id = ResourceIds.panelSecondCheckBox;
                    AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (secondCheckBox != null) {
                        id = ResourceIds.optionsLayout;
                        LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (optionsLayout != null) {
                            // panelLayout is read from the view whose id is contentLayout.
                            id = ResourceIds.contentLayout;
                            RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
                            if (panelLayout != null) {
                                id = ResourceIds.scrollView;
                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = ResourceIds.searchInput;
                                    EditText searchInput = ViewBindings.findChildViewById(rootView, id);
                                    if (searchInput != null) {
                                        id = ResourceIds.closeIcon;
                                        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (closeIcon != null) {
                                            id = ResourceIds.containerLayout;
                                            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (containerLayout != null) {
                                                // The same progressBar id appears in other layouts'
                                                // bindings; that causes no clash, because each
                                                // lookup is confined to this rootView.
                                                id = ResourceIds.progressBar;
                                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                if (progressBar != null) {
                                                    id = ResourceIds.volumeSeekBar;
                                                    AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (volumeSeekBar != null) {
                                                        // titleLabel, hintLabel and footerLabel are read
                                                        // from panel-prefixed ids, while the other labels
                                                        // use ids matching their field names.
                                                        id = ResourceIds.panelTitleLabel;
                                                        TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleLabel != null) {
                                                            id = ResourceIds.subtitleLabel;
                                                            TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (subtitleLabel != null) {
                                                                id = ResourceIds.valueLabel;
                                                                TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (valueLabel != null) {
                                                                    id = ResourceIds.minLabel;
                                                                    TextView minLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (minLabel != null) {
                                                                        id = ResourceIds.maxLabel;
                                                                        TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (maxLabel != null) {
                                                                            id = ResourceIds.panelHintLabel;
                                                                            TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (hintLabel != null) {
                                                                                id = ResourceIds.captionLabel;
                                                                                TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (captionLabel != null) {
                                                                                    id = ResourceIds.detailLabel;
                                                                                    TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (detailLabel != null) {
                                                                                        id = ResourceIds.noteLabel;
                                                                                        TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (noteLabel != null) {
                                                                                            id = ResourceIds.panelFooterLabel;
                                                                                            TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerLabel != null) {
                                                                                                // This return is reached only when all twenty-one
                                                                                                // children are found. The cast requires the root to
                                                                                                // be a RelativeLayout, or it throws
                                                                                                // ClassCastException.
                                                                                                return new SettingsPanelBinding((RelativeLayout) rootView, headerLayout, firstCheckBox, secondCheckBox, optionsLayout, panelLayout, scrollView, searchInput, closeIcon, containerLayout, progressBar, volumeSeekBar, titleLabel, subtitleLabel, valueLabel, minLabel, maxLabel, hintLabel, captionLabel, detailLabel, noteLabel, footerLabel);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view through volumeSeekBar is found but panelTitleLabel is
        // missing, id equals ResourceIds.panelTitleLabel here. The message then names that id, not
        // titleLabel.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
