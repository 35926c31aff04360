/*
 * RecyclerView adapter that shows a list of DataOccupation rows and sends row clicks to an
 * AdapterView.OnItemClickListener. setOccupations must supply a non-null list before the adapter
 * is counted or bound; a null argument is ignored. Each bind shows the occupation name and picks
 * the icon: a "next" arrow when the row has a second tier, a check mark when a leaf row is
 * selected, and no icon otherwise. The view holder looks up the listener through the static
 * accessor at click time, so the listener may be set or replaced after rows are created.
 */
package app.ui.occupation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.DrawableRes;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation;

import java.util.List;

public class OccupationAdapter extends RecyclerView.Adapter {
    /**
     * May stay null. Clicks are then ignored, because onClick checks for null on every click.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Raw list whose elements must be DataOccupation. bindOccupation casts each element and would
     * throw ClassCastException otherwise. It stays null until setOccupations gets a non-null list.
     */
    private List occupations;

    /**
     * Static accessor the inner view holder uses to read the current listener at click time.
     */
    static AdapterView.OnItemClickListener getItemClickListener(OccupationAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void bindOccupation(OccupationViewHolder occupationViewHolder, int index) {
        DataOccupation occupation = (DataOccupation) this.occupations.get(index);
        occupationViewHolder.titleView.setText(occupation.getOccupationName());

        // The second-tier check comes first, so a row with a second tier always shows the arrow,
        // even if it is also selected.
        if (occupation.getOccupationTier2() != null) {
            // VISIBLE is set explicitly on both shown branches because a recycled holder may still
            // carry GONE from an earlier bind.
            occupationViewHolder.iconView.setVisibility(View.VISIBLE);
            occupationViewHolder.iconView.setImageResource(DrawableRes.ic_occupation_next);
        } else if (occupation.getIsSelected()) {
            occupationViewHolder.iconView.setVisibility(View.VISIBLE);
            occupationViewHolder.iconView.setImageResource(DrawableRes.ic_occupation_selected);
        } else {
            // An unselected leaf row takes no space for the icon.
            occupationViewHolder.iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if no non-null list has been set yet.
        return this.occupations.size();
    }

    public List getOccupations() {
        return this.occupations;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        bindOccupation((OccupationViewHolder) viewHolder, index);
    }

    @Override
    public OccupationViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflates with attachToRoot false, so RecyclerView can attach the row itself.
        return new OccupationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds2.item_occupation, viewGroup, false));
    }

    /**
     * Stores the caller's list reference and does not refresh the view. A null argument leaves the
     * previous list in place.
     */
    public void setOccupations(List occupations) {
        if (occupations == null) {
            return;
        }

        this.occupations = occupations;
    }

    /**
     * Takes effect for existing rows too, because holders read the listener only when clicked.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class OccupationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final RelativeLayout containerView;
        final ImageView iconView;
        final TextView titleView;

        OccupationViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(ResourceIds.occupation_name);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(ResourceIds.occupation_container);
            this.containerView = relativeLayout;
            ImageView imageView = (ImageView) view.findViewById(ResourceIds.occupation_icon);
            this.iconView = imageView;
            // The whole row is the click target, not just the icon or the title.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getItemClickListener(OccupationAdapter.this) != null) {
                // Passes null as the parent and 0 as the id. The position comes from
                // getAdapterPosition, which can be RecyclerView.NO_POSITION (-1) if the holder has
                // just been removed from the data.
                getItemClickListener(OccupationAdapter.this).onItemClick(null, view, getAdapterPosition(), 0);
            }
        }
    }
}
