/*
 * Shows a dialog listing two genders, male with id 1 and female with id 2, with names taken from
 * string resources. It reports the tapped entry to its host and then dismisses. onViewCreated
 * reads the TITLE and ACTIVITY arguments, then sets up the list before filling it, because
 * populateGenders writes into the adapter that setupRecyclerView creates. The choice goes first to
 * a host activity or parent fragment implementing GenderSelectListener, and otherwise to an
 * activity chosen by the ACTIVITY code.
 */
package gender.picker;

import app.ui.binding.PosterListBinding;
import app.ui2.BaseViewBindingFragment;
import app.resources4.ResourceIds2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.master.gender.Gender;

import java.util.ArrayList;
import java.util.List;

public class GenderDialogFragment extends BaseViewBindingFragment<PosterListBinding> {
   private LinearLayoutManager layoutManager;
   private GenderAdapter adapter;
   private String title;
   private Bundle arguments;
   /**
    * Comes from the ACTIVITY argument. It stays 0 when there are no arguments, and 0 matches no
    * branch in the click handler.
    */
   private int activityCode;

   @Override
   public void setupViews() {
   }

   @Override
   public PosterListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
      return PosterListBinding.inflate(inflater, parent, false);
   }

   private void populateGenders() {
      List<Gender> genders = new ArrayList();
      String name = this.getResources().getString(ResourceIds2.genderMale);
      genders.add(new Gender(1, name));
      name = this.getResources().getString(ResourceIds2.genderFemale);
      genders.add(new Gender(2, name));

      // Items are appended to the adapter's existing list. Calling this twice would therefore show
      // four rows.
      for(int i = 0; i < genders.size(); ++i) {
         this.adapter.getItems().add(genders.get(i));
         // The newly added item sits at the last position, which is size minus one.
         this.adapter.notifyItemInserted(this.adapter.getItems().size() - 1);
      }

      this.adapter.notifyDataSetChanged();
   }

   public void setupCloseButton() {
      // posterImage acts as the close control, and tapping it dismisses the dialog without making
      // a selection.
      this.getBinding().posterImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            GenderDialogFragment.this.getDialog().dismiss();
         }
      });
   }

   private void setupRecyclerView() {
      this.adapter = new GenderAdapter();
      this.layoutManager = new LinearLayoutManager(this.getActivity());
      this.getBinding().itemList.setAdapter(this.adapter);
      this.getBinding().itemList.setLayoutManager(this.layoutManager);
      // The int named id is the tapped position and is used directly as the index into the
      // adapter's items.
      this.adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int id, long rowId) {
            Gender mGender = (Gender)GenderDialogFragment.this.adapter.getItems().get(id);
            // Listener hosts take precedence in a fixed order: the activity first, then the parent
            // fragment, and only then the activity code.
            if (GenderDialogFragment.this.getActivity() instanceof GenderDialogFragment.GenderSelectListener) {
               ((GenderDialogFragment.GenderSelectListener)GenderDialogFragment.this.getActivity()).onGenderSelected(mGender);
            } else if (GenderDialogFragment.this.getParentFragment() instanceof GenderDialogFragment.GenderSelectListener) {
               ((GenderDialogFragment.GenderSelectListener)GenderDialogFragment.this.getParentFragment()).onGenderSelected(mGender);
            } else if (activityCode == 45) {
               // Otherwise the host activity is chosen by the ACTIVITY argument.
               ((IndividualActivity)GenderDialogFragment.this.getActivity()).setGenderData(mGender);
            } else if (activityCode == 46) {
               ((IndividualEditActivity)GenderDialogFragment.this.getActivity()).onGenderSelected(mGender);
            } else if (activityCode == 58) {
               ((IndividualCorrectionActivity)GenderDialogFragment.this.getActivity()).applyGender(mGender);
            } else if (activityCode == 59) {
               ((IndividualCorrectionActivity)GenderDialogFragment.this.getActivity()).applyGender(mGender);
            } else if (activityCode == 69) {
               ((IndividualCorrectionActivity)GenderDialogFragment.this.getActivity()).applyGender(mGender);
            } else if (activityCode == 70) {
               ((IndividualCorrectionActivity)GenderDialogFragment.this.getActivity()).applyGender(mGender);
            }

            // The dialog is dismissed on every tap, even when no branch matched, so in that case
            // the selection is dropped.
            GenderDialogFragment.this.getDialog().dismiss();
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      Window window = dialog.getWindow();
      // Features must be requested before content is added, hence before super.onCreateView.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window = dialog.getWindow();
      // A ColorDrawable of 0 is fully transparent, which removes the default window background
      // behind the layout.
      window.setBackgroundDrawable(new ColorDrawable(0));
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The spinner is hidden at once because the list is filled synchronously from resources.
      this.getBinding().listProgress.setVisibility(View.GONE);
      this.arguments = this.getArguments();
      // Without arguments, the title stays null and activityCode stays 0.
      if (this.arguments != null) {
         this.title = this.arguments.getString("TITLE");
         this.activityCode = this.arguments.getInt("ACTIVITY");
         this.getBinding().statusText.setText(this.title);
      }

      // The adapter must exist before populateGenders adds to it.
      this.setupRecyclerView();
      this.populateGenders();
      this.setupCloseButton();
   }

   public interface GenderSelectListener {
      void onGenderSelected(Gender gender);
   }
}
