/*
 * Gives typed, named access to the child views of one inflated form layout, so callers need no
 * lookups of their own. The two inflate methods turn the layout resource into a view tree and pass
 * its root to bind. bind finds each child by id in a fixed order and wraps one included child in
 * its own binding. Only when every lookup succeeds does it call the private constructor, which
 * stores the references. The first child that cannot be found ends binding with a
 * NullPointerException naming its resource, so every instance that exists has all fields set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.crowdfund.component.CustomInputBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

/**
 * Final, with a private constructor, so instances come only from bind, directly or through
 * inflate, and each one has passed every lookup check there. It holds view references and nothing
 * else, so reading or changing form values goes through the fields.
 */
public final class CrowdfundFormBinding4 implements ViewBinding {
  /**
   * The view passed to bind itself, cast to RelativeLayout, rather than a child found by id. It is
   * kept private and reached only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, this is final and set once in the constructor, so a binding stays
   * tied to the tree it was built from. A new inflation needs a new bind call and a new binding
   * object.
   */
  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * The section and container fields keep the layout classes that the lookups in bind cast to. If
   * a view's class in the layout changes but the field type does not, bind fails with a
   * ClassCastException at that lookup.
   */
  @NonNull
  public final RelativeLayout sectionA;

  @NonNull
  public final RelativeLayout sectionB;

  @NonNull
  public final RelativeLayout sectionC;

  /**
   * Typed as AppCompatCheckBox, so callers get its checked state and listeners without casting.
   */
  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  /**
   * The binding keeps no copy of what is typed. Reading a value means calling getText on these
   * EditText views at the moment it is needed.
   */
  @NonNull
  public final EditText editPaketAlamat1;

  /**
   * Label fields are separate TextViews found by their own ids, and bind requires each one to
   * exist just as it does the inputs.
   */
  @NonNull
  public final TextView editPaketAlamat1Label;

  @NonNull
  public final EditText editPaketAlamat1Provinsi;

  @NonNull
  public final EditText editPaketAlamat1Kota;

  @NonNull
  public final EditText editPaketAlamat1Pos;

  @NonNull
  public final EditText editPaketAlamat2;

  @NonNull
  public final EditText editPaketNama;

  @NonNull
  public final TextView editPaketNamaLabel;

  /**
   * ImageView fields are found and null-checked one by one in bind, in this declaration order.
   */
  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView image2Info;

  @NonNull
  public final ImageView image3Info;

  @NonNull
  public final ImageView image4Info;

  /**
   * infoContainer is a FrameLayout found by id like the others. bind does not check or touch what
   * it contains.
   */
  @NonNull
  public final FrameLayout infoContainer;

  /**
   * The input fields use the CustomInputBox component class. bind only finds and casts them and
   * sets nothing up on them, so any configuration is left to the caller.
   */
  @NonNull
  public final CustomInputBox inputJenisCrowdfunding;

  @NonNull
  public final CustomInputBox inputJenisPelaksanaanKrowdfunding;

  @NonNull
  public final CustomInputBox inputMetodePelaksanaanKrowdfunding;

  @NonNull
  public final CustomInputBox inputJenisBankAgenPenerbitSurat;

  @NonNull
  public final CustomInputBox inputJenisAjuBankAgenPenerbitSurat;

  @NonNull
  public final CustomInputBox inputJenisBankAgenPemasok;

  @NonNull
  public final CustomInputBox inputJenisAjuBankAgenPemasok;

  @NonNull
  public final CustomInputBox inputSifatPartisipasiInvestasi;

  @NonNull
  public final CustomInputBox inputSkemaKepemilikanInvestor;

  @NonNull
  public final CustomInputBox inputInformasiAksesPembiayaan;

  @NonNull
  public final CustomInputBox inputJenisRantaiPasok;

  @NonNull
  public final CustomInputBox inputPasarKrowdfunding;

  /**
   * sectionF is declared before sectionD, and bind looks them up in this same order. That order
   * decides which id is reported when more than one of them is missing.
   */
  @NonNull
  public final RelativeLayout sectionF;

  @NonNull
  public final RelativeLayout sectionD;

  /**
   * Unlike the other fields, this holds a binding, not a view. bind finds the included child as a
   * plain View and passes it to IncludedProgressBinding.bind, so the included layout's inner views
   * are reached through this object.
   */
  @NonNull
  public final IncludedProgressBinding progressHpp;

  @NonNull
  public final LinearLayout sectionE;

  @NonNull
  public final RelativeLayout sectionG;

  @NonNull
  public final RelativeLayout sectionH;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final RelativeLayout sectionJ;

  @NonNull
  public final RelativeLayout sectionK;

  @NonNull
  public final RelativeLayout sectionL;

  /**
   * A ProgressBar found directly by id, separate from the included progress layout held in
   * progressHpp.
   */
  @NonNull
  public final ProgressBar hppProgressBar;

  @NonNull
  public final RelativeLayout sectionI;

  /**
   * The spinner fields are all EvvetraSpinner. As with the other fields, bind casts each lookup
   * result to this class, so the layout must declare these views with it.
   */
  @NonNull
  public final EvvetraSpinner hppJenis;

  @NonNull
  public final EvvetraSpinner hppMenggunakanFasilitas;

  @NonNull
  public final EvvetraSpinner hppKategori;

  @NonNull
  public final EvvetraSpinner hppNikah;

  @NonNull
  public final EvvetraSpinner hppLamaBerusaha;

  @NonNull
  public final EvvetraSpinner hppJumlahKaryawan;

  @NonNull
  public final EvvetraSpinner hppPendidikan;

  @NonNull
  public final EvvetraSpinner hppKredit;

  @NonNull
  public final EvvetraSpinner hppKepemilikan;

  @NonNull
  public final EvvetraSpinner hppJenisBulanan;

  @NonNull
  public final EvvetraSpinner hppMonitoringKabupaten;

  @NonNull
  public final EvvetraSpinner hppMonitoringProvinsi;

  @NonNull
  public final EvvetraSpinner hppTipeSlik;

  @NonNull
  public final EvvetraSpinner hppStatus;

  @NonNull
  public final EvvetraSpinner hppStrategi;

  @NonNull
  public final EvvetraSpinner hppJenisJaminan;

  @NonNull
  public final EvvetraSpinner hppRiskScoring;

  @NonNull
  public final EvvetraSpinner hppRiskFactor;

  /**
   * Declared as EvvetraSpinner even though its name ends in Label, and bind casts the found view
   * to that class. Callers use it through the EvvetraSpinner type.
   */
  @NonNull
  public final EvvetraSpinner instansiLembagaLabel;

  @NonNull
  public final EvvetraSpinner jenisJangkaWaktuLabel;

  /**
   * From here on the fields are TextViews, and they are also the last lookups in bind.
   */
  @NonNull
  public final TextView namaInstansiLabel;

  @NonNull
  public final TextView hppTotalLabel;

  @NonNull
  public final TextView hppAlamatPasarLabel;

  @NonNull
  public final TextView hppAlamatLabel;

  @NonNull
  public final TextView hppInstagramLabel;

  @NonNull
  public final TextView hppTiktokLabel;

  @NonNull
  public final TextView hppFacebookLabel;

  @NonNull
  public final TextView hppNamaPasarLabel;

  @NonNull
  public final TextView hppRataRataUsahaLabel;

  @NonNull
  public final TextView hppHasilTotalLabel;

  @NonNull
  public final TextView hppKolomCList19Label;

  @NonNull
  public final TextView hppRiskFactorLabel;

  /**
   * The final field and the final lookup in bind, so reaching its null check means every earlier
   * child was found.
   */
  @NonNull
  public final TextView lastLabel;

  /**
   * Private and called only from bind, with arguments matched by position. Many neighbouring
   * parameters share a type, so swapping two of them in the call still compiles but puts a view in
   * the wrong field. Field declaration order, parameter order and argument order in bind are kept
   * the same.
   */
  private CrowdfundFormBinding4(@NonNull RelativeLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout sectionA, @NonNull RelativeLayout sectionB,
      @NonNull RelativeLayout sectionC, @NonNull AppCompatCheckBox checkBox1,
      @NonNull AppCompatCheckBox checkBox2, @NonNull EditText editPaketAlamat1,
      @NonNull TextView editPaketAlamat1Label, @NonNull EditText editPaketAlamat1Provinsi,
      @NonNull EditText editPaketAlamat1Kota, @NonNull EditText editPaketAlamat1Pos,
      @NonNull EditText editPaketAlamat2, @NonNull EditText editPaketNama,
      @NonNull TextView editPaketNamaLabel, @NonNull ImageView imageInfo,
      @NonNull ImageView image2Info, @NonNull ImageView image3Info,
      @NonNull ImageView image4Info, @NonNull FrameLayout infoContainer,
      @NonNull CustomInputBox inputJenisCrowdfunding,
      @NonNull CustomInputBox inputJenisPelaksanaanKrowdfunding,
      @NonNull CustomInputBox inputMetodePelaksanaanKrowdfunding,
      @NonNull CustomInputBox inputJenisBankAgenPenerbitSurat,
      @NonNull CustomInputBox inputJenisAjuBankAgenPenerbitSurat,
      @NonNull CustomInputBox inputJenisBankAgenPemasok,
      @NonNull CustomInputBox inputJenisAjuBankAgenPemasok,
      @NonNull CustomInputBox inputSifatPartisipasiInvestasi,
      @NonNull CustomInputBox inputSkemaKepemilikanInvestor,
      @NonNull CustomInputBox inputInformasiAksesPembiayaan,
      @NonNull CustomInputBox inputJenisRantaiPasok,
      @NonNull CustomInputBox inputPasarKrowdfunding, @NonNull RelativeLayout sectionF,
      @NonNull RelativeLayout sectionD, @NonNull IncludedProgressBinding progressHpp,
      @NonNull LinearLayout sectionE, @NonNull RelativeLayout sectionG,
      @NonNull RelativeLayout sectionH, @NonNull LinearLayout container2,
      @NonNull RelativeLayout sectionJ, @NonNull RelativeLayout sectionK,
      @NonNull RelativeLayout sectionL, @NonNull ProgressBar hppProgressBar,
      @NonNull RelativeLayout sectionI, @NonNull EvvetraSpinner hppJenis,
      @NonNull EvvetraSpinner hppMenggunakanFasilitas,
      @NonNull EvvetraSpinner hppKategori, @NonNull EvvetraSpinner hppNikah,
      @NonNull EvvetraSpinner hppLamaBerusaha,
      @NonNull EvvetraSpinner hppJumlahKaryawan,
      @NonNull EvvetraSpinner hppPendidikan, @NonNull EvvetraSpinner hppKredit,
      @NonNull EvvetraSpinner hppKepemilikan,
      @NonNull EvvetraSpinner hppJenisBulanan,
      @NonNull EvvetraSpinner hppMonitoringKabupaten,
      @NonNull EvvetraSpinner hppMonitoringProvinsi,
      @NonNull EvvetraSpinner hppTipeSlik, @NonNull EvvetraSpinner hppStatus,
      @NonNull EvvetraSpinner hppStrategi, @NonNull EvvetraSpinner hppJenisJaminan,
      @NonNull EvvetraSpinner hppRiskScoring,
      @NonNull EvvetraSpinner hppRiskFactor,
      @NonNull EvvetraSpinner instansiLembagaLabel,
      @NonNull EvvetraSpinner jenisJangkaWaktuLabel,
      @NonNull TextView namaInstansiLabel, @NonNull TextView hppTotalLabel,
      @NonNull TextView hppAlamatPasarLabel, @NonNull TextView hppAlamatLabel,
      @NonNull TextView hppInstagramLabel, @NonNull TextView hppTiktokLabel,
      @NonNull TextView hppFacebookLabel, @NonNull TextView hppNamaPasarLabel,
      @NonNull TextView hppRataRataUsahaLabel, @NonNull TextView hppHasilTotalLabel,
      @NonNull TextView hppKolomCList19Label, @NonNull TextView hppRiskFactorLabel,
      @NonNull TextView lastLabel) {
    // There are no null checks here, and the @NonNull annotations are not enforced at run time.
    // Non-null fields therefore depend on bind having checked every child before calling this.
    this.rootView = rootView;
    this.appBar = appBar;
    this.sectionA = sectionA;
    this.sectionB = sectionB;
    this.sectionC = sectionC;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.editPaketAlamat1 = editPaketAlamat1;
    this.editPaketAlamat1Label = editPaketAlamat1Label;
    this.editPaketAlamat1Provinsi = editPaketAlamat1Provinsi;
    this.editPaketAlamat1Kota = editPaketAlamat1Kota;
    this.editPaketAlamat1Pos = editPaketAlamat1Pos;
    this.editPaketAlamat2 = editPaketAlamat2;
    this.editPaketNama = editPaketNama;
    this.editPaketNamaLabel = editPaketNamaLabel;
    this.imageInfo = imageInfo;
    this.image2Info = image2Info;
    this.image3Info = image3Info;
    this.image4Info = image4Info;
    this.infoContainer = infoContainer;
    this.inputJenisCrowdfunding = inputJenisCrowdfunding;
    this.inputJenisPelaksanaanKrowdfunding = inputJenisPelaksanaanKrowdfunding;
    this.inputMetodePelaksanaanKrowdfunding = inputMetodePelaksanaanKrowdfunding;
    this.inputJenisBankAgenPenerbitSurat = inputJenisBankAgenPenerbitSurat;
    this.inputJenisAjuBankAgenPenerbitSurat = inputJenisAjuBankAgenPenerbitSurat;
    this.inputJenisBankAgenPemasok = inputJenisBankAgenPemasok;
    this.inputJenisAjuBankAgenPemasok = inputJenisAjuBankAgenPemasok;
    this.inputSifatPartisipasiInvestasi = inputSifatPartisipasiInvestasi;
    this.inputSkemaKepemilikanInvestor = inputSkemaKepemilikanInvestor;
    this.inputInformasiAksesPembiayaan = inputInformasiAksesPembiayaan;
    this.inputJenisRantaiPasok = inputJenisRantaiPasok;
    this.inputPasarKrowdfunding = inputPasarKrowdfunding;
    this.sectionF = sectionF;
    this.sectionD = sectionD;
    // Stores the nested binding built in bind, not the included view itself.
    this.progressHpp = progressHpp;
    this.sectionE = sectionE;
    this.sectionG = sectionG;
    this.sectionH = sectionH;
    this.container2 = container2;
    this.sectionJ = sectionJ;
    this.sectionK = sectionK;
    this.sectionL = sectionL;
    this.hppProgressBar = hppProgressBar;
    this.sectionI = sectionI;
    this.hppJenis = hppJenis;
    this.hppMenggunakanFasilitas = hppMenggunakanFasilitas;
    this.hppKategori = hppKategori;
    this.hppNikah = hppNikah;
    this.hppLamaBerusaha = hppLamaBerusaha;
    this.hppJumlahKaryawan = hppJumlahKaryawan;
    this.hppPendidikan = hppPendidikan;
    this.hppKredit = hppKredit;
    this.hppKepemilikan = hppKepemilikan;
    this.hppJenisBulanan = hppJenisBulanan;
    this.hppMonitoringKabupaten = hppMonitoringKabupaten;
    this.hppMonitoringProvinsi = hppMonitoringProvinsi;
    this.hppTipeSlik = hppTipeSlik;
    this.hppStatus = hppStatus;
    this.hppStrategi = hppStrategi;
    this.hppJenisJaminan = hppJenisJaminan;
    this.hppRiskScoring = hppRiskScoring;
    this.hppRiskFactor = hppRiskFactor;
    this.instansiLembagaLabel = instansiLembagaLabel;
    this.jenisJangkaWaktuLabel = jenisJangkaWaktuLabel;
    this.namaInstansiLabel = namaInstansiLabel;
    this.hppTotalLabel = hppTotalLabel;
    this.hppAlamatPasarLabel = hppAlamatPasarLabel;
    this.hppAlamatLabel = hppAlamatLabel;
    this.hppInstagramLabel = hppInstagramLabel;
    this.hppTiktokLabel = hppTiktokLabel;
    this.hppFacebookLabel = hppFacebookLabel;
    this.hppNamaPasarLabel = hppNamaPasarLabel;
    this.hppRataRataUsahaLabel = hppRataRataUsahaLabel;
    this.hppHasilTotalLabel = hppHasilTotalLabel;
    this.hppKolomCList19Label = hppKolomCList19Label;
    this.hppRiskFactorLabel = hppRiskFactorLabel;
    this.lastLabel = lastLabel;
  }

  /**
   * Returns the same root object on every call: the view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater cannot build layout
   * params for the root, and the caller must add the root to a view hierarchy itself, for instance
   * as an activity's content view.
   */
  @NonNull
  public static CrowdfundFormBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to create layout params for the root, whether or
   * not the root is attached.
   */
  @NonNull
  public static CrowdfundFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed in every case because inflating with attachToRoot true returns the parent
    // rather than the inflated root, and bind needs the inflated root. Attaching is done
    // separately below.
    View root = inflater.inflate(LayoutIds2.i0, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, so any missing child surfaces from this call as the
    // NullPointerException thrown in bind.
    return bind(root);
  }

  /**
   * rootView must be the root of this form layout. The lookups search only the views under it, and
   * it is cast to RelativeLayout at the end.
   */
  @NonNull
  public static CrowdfundFormBinding4 bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // A break from anywhere inside this labelled block skips the return below and falls through to
    // the error report. At that point id still holds the value set just before the failed lookup.
    missingId: {
      // findChildViewById returns null when no view under the root has the id. Its result is cast
      // to the declared local's class on assignment, so a view of another class throws
      // ClassCastException here instead of taking the missing-view path.
      id = ResourceIds.l;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // id is assigned before every lookup, which is what makes the report exact. For example, if
      // appBar is found but sectionA is not, the break leaves id equal to ResourceIds.V and the
      // message names that resource.
      id = ResourceIds.V;
      RelativeLayout sectionA = ViewBindings.findChildViewById(rootView, id);
      if (sectionA == null) {
        break missingId;
      }

      id = ResourceIds.X;
      RelativeLayout sectionB = ViewBindings.findChildViewById(rootView, id);
      if (sectionB == null) {
        break missingId;
      }

      id = ResourceIds.k0;
      RelativeLayout sectionC = ViewBindings.findChildViewById(rootView, id);
      if (sectionC == null) {
        break missingId;
      }

      // Lookups run strictly in sequence and stop at the first miss. With several children
      // missing, only the first one in this order is reported, and the later ones are not checked
      // at all on that call.
      id = ResourceIds.a2;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = ResourceIds.c2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = ResourceIds.q4;
      EditText editPaketAlamat1 = ViewBindings.findChildViewById(rootView, id);
      if (editPaketAlamat1 == null) {
        break missingId;
      }

      id = ResourceIds.y4;
      TextView editPaketAlamat1Label = ViewBindings.findChildViewById(rootView, id);
      if (editPaketAlamat1Label == null) {
        break missingId;
      }

      id = ResourceIds.C4;
      EditText editPaketAlamat1Provinsi = ViewBindings.findChildViewById(rootView, id);
      if (editPaketAlamat1Provinsi == null) {
        break missingId;
      }

      id = ResourceIds.k5;
      EditText editPaketAlamat1Kota = ViewBindings.findChildViewById(rootView, id);
      if (editPaketAlamat1Kota == null) {
        break missingId;
      }

      id = ResourceIds.s5;
      EditText editPaketAlamat1Pos = ViewBindings.findChildViewById(rootView, id);
      if (editPaketAlamat1Pos == null) {
        break missingId;
      }

      id = ResourceIds.x5;
      EditText editPaketAlamat2 = ViewBindings.findChildViewById(rootView, id);
      if (editPaketAlamat2 == null) {
        break missingId;
      }

      id = ResourceIds.z5;
      EditText editPaketNama = ViewBindings.findChildViewById(rootView, id);
      if (editPaketNama == null) {
        break missingId;
      }

      id = ResourceIds.D5;
      TextView editPaketNamaLabel = ViewBindings.findChildViewById(rootView, id);
      if (editPaketNamaLabel == null) {
        break missingId;
      }

      // The order of these steps follows the field declarations. A new child field needs a lookup
      // here, a constructor parameter and an argument, each at the same position in its sequence.
      id = ResourceIds.q7;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = ResourceIds.J7;
      ImageView image2Info = ViewBindings.findChildViewById(rootView, id);
      if (image2Info == null) {
        break missingId;
      }

      id = ResourceIds.v8;
      ImageView image3Info = ViewBindings.findChildViewById(rootView, id);
      if (image3Info == null) {
        break missingId;
      }

      id = ResourceIds.x8;
      ImageView image4Info = ViewBindings.findChildViewById(rootView, id);
      if (image4Info == null) {
        break missingId;
      }

      id = ResourceIds.T8;
      FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // The CustomInputBox lookups work like the rest: they check only that each view exists and
      // has the declared class, not its state.
      id = ResourceIds.j9;
      CustomInputBox inputJenisCrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisCrowdfunding == null) {
        break missingId;
      }

      id = ResourceIds.q9;
      CustomInputBox inputJenisPelaksanaanKrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisPelaksanaanKrowdfunding == null) {
        break missingId;
      }

      id = ResourceIds.u9;
      CustomInputBox inputMetodePelaksanaanKrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (inputMetodePelaksanaanKrowdfunding == null) {
        break missingId;
      }

      id = ResourceIds.v9;
      CustomInputBox inputJenisBankAgenPenerbitSurat = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisBankAgenPenerbitSurat == null) {
        break missingId;
      }

      id = ResourceIds.y9;
      CustomInputBox inputJenisAjuBankAgenPenerbitSurat = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisAjuBankAgenPenerbitSurat == null) {
        break missingId;
      }

      id = ResourceIds.C9;
      CustomInputBox inputJenisBankAgenPemasok = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisBankAgenPemasok == null) {
        break missingId;
      }

      id = ResourceIds.H9;
      CustomInputBox inputJenisAjuBankAgenPemasok = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisAjuBankAgenPemasok == null) {
        break missingId;
      }

      id = ResourceIds.L9;
      CustomInputBox inputSifatPartisipasiInvestasi = ViewBindings.findChildViewById(rootView, id);
      if (inputSifatPartisipasiInvestasi == null) {
        break missingId;
      }

      id = ResourceIds.S9;
      CustomInputBox inputSkemaKepemilikanInvestor = ViewBindings.findChildViewById(rootView, id);
      if (inputSkemaKepemilikanInvestor == null) {
        break missingId;
      }

      id = ResourceIds.U9;
      CustomInputBox inputInformasiAksesPembiayaan = ViewBindings.findChildViewById(rootView, id);
      if (inputInformasiAksesPembiayaan == null) {
        break missingId;
      }

      id = ResourceIds.W9;
      CustomInputBox inputJenisRantaiPasok = ViewBindings.findChildViewById(rootView, id);
      if (inputJenisRantaiPasok == null) {
        break missingId;
      }

      id = ResourceIds.aa;
      CustomInputBox inputPasarKrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (inputPasarKrowdfunding == null) {
        break missingId;
      }

      id = ResourceIds.hb;
      RelativeLayout sectionF = ViewBindings.findChildViewById(rootView, id);
      if (sectionF == null) {
        break missingId;
      }

      id = ResourceIds.jb;
      RelativeLayout sectionD = ViewBindings.findChildViewById(rootView, id);
      if (sectionD == null) {
        break missingId;
      }

      // The included child is looked up as a plain View because its contents are bound by
      // IncludedProgressBinding. The null check runs first, so a missing include is reported from
      // this method with this id.
      id = ResourceIds.ub;
      View progressHpp = ViewBindings.findChildViewById(rootView, id);
      if (progressHpp == null) {
        break missingId;
      }
      // Built before the remaining lookups. The constructor receives this binding object in place
      // of the included view.
      IncludedProgressBinding binding_progressHpp = IncludedProgressBinding.bind(progressHpp);

      id = ResourceIds.xb;
      LinearLayout sectionE = ViewBindings.findChildViewById(rootView, id);
      if (sectionE == null) {
        break missingId;
      }

      id = ResourceIds.Eb;
      RelativeLayout sectionG = ViewBindings.findChildViewById(rootView, id);
      if (sectionG == null) {
        break missingId;
      }

      id = ResourceIds.Hb;
      RelativeLayout sectionH = ViewBindings.findChildViewById(rootView, id);
      if (sectionH == null) {
        break missingId;
      }

      id = ResourceIds.Jb;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = ResourceIds.Lb;
      RelativeLayout sectionJ = ViewBindings.findChildViewById(rootView, id);
      if (sectionJ == null) {
        break missingId;
      }

      id = ResourceIds.Nb;
      RelativeLayout sectionK = ViewBindings.findChildViewById(rootView, id);
      if (sectionK == null) {
        break missingId;
      }

      id = ResourceIds.Qb;
      RelativeLayout sectionL = ViewBindings.findChildViewById(rootView, id);
      if (sectionL == null) {
        break missingId;
      }

      id = ResourceIds.Vd;
      ProgressBar hppProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hppProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.hf;
      RelativeLayout sectionI = ViewBindings.findChildViewById(rootView, id);
      if (sectionI == null) {
        break missingId;
      }

      // The spinner lookups begin here, and each result must be an EvvetraSpinner or the
      // assignment cast fails.
      id = ResourceIds.Vf;
      EvvetraSpinner hppJenis = ViewBindings.findChildViewById(rootView, id);
      if (hppJenis == null) {
        break missingId;
      }

      id = ResourceIds.ag;
      EvvetraSpinner hppMenggunakanFasilitas = ViewBindings.findChildViewById(rootView, id);
      if (hppMenggunakanFasilitas == null) {
        break missingId;
      }

      id = ResourceIds.dg;
      EvvetraSpinner hppKategori = ViewBindings.findChildViewById(rootView, id);
      if (hppKategori == null) {
        break missingId;
      }

      id = ResourceIds.fg;
      EvvetraSpinner hppNikah = ViewBindings.findChildViewById(rootView, id);
      if (hppNikah == null) {
        break missingId;
      }

      id = ResourceIds.jg;
      EvvetraSpinner hppLamaBerusaha = ViewBindings.findChildViewById(rootView, id);
      if (hppLamaBerusaha == null) {
        break missingId;
      }

      id = ResourceIds.ng;
      EvvetraSpinner hppJumlahKaryawan = ViewBindings.findChildViewById(rootView, id);
      if (hppJumlahKaryawan == null) {
        break missingId;
      }

      id = ResourceIds.pg;
      EvvetraSpinner hppPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (hppPendidikan == null) {
        break missingId;
      }

      id = ResourceIds.rg;
      EvvetraSpinner hppKredit = ViewBindings.findChildViewById(rootView, id);
      if (hppKredit == null) {
        break missingId;
      }

      id = ResourceIds.Df;
      EvvetraSpinner hppKepemilikan = ViewBindings.findChildViewById(rootView, id);
      if (hppKepemilikan == null) {
        break missingId;
      }

      id = ResourceIds.Gf;
      EvvetraSpinner hppJenisBulanan = ViewBindings.findChildViewById(rootView, id);
      if (hppJenisBulanan == null) {
        break missingId;
      }

      id = ResourceIds.vg;
      EvvetraSpinner hppMonitoringKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (hppMonitoringKabupaten == null) {
        break missingId;
      }

      id = ResourceIds.Kf;
      EvvetraSpinner hppMonitoringProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (hppMonitoringProvinsi == null) {
        break missingId;
      }

      id = ResourceIds.wg;
      EvvetraSpinner hppTipeSlik = ViewBindings.findChildViewById(rootView, id);
      if (hppTipeSlik == null) {
        break missingId;
      }

      id = ResourceIds.zg;
      EvvetraSpinner hppStatus = ViewBindings.findChildViewById(rootView, id);
      if (hppStatus == null) {
        break missingId;
      }

      id = ResourceIds.Bg;
      EvvetraSpinner hppStrategi = ViewBindings.findChildViewById(rootView, id);
      if (hppStrategi == null) {
        break missingId;
      }

      id = ResourceIds.Of;
      EvvetraSpinner hppJenisJaminan = ViewBindings.findChildViewById(rootView, id);
      if (hppJenisJaminan == null) {
        break missingId;
      }

      id = ResourceIds.Rf;
      EvvetraSpinner hppRiskScoring = ViewBindings.findChildViewById(rootView, id);
      if (hppRiskScoring == null) {
        break missingId;
      }

      id = ResourceIds.Fg;
      EvvetraSpinner hppRiskFactor = ViewBindings.findChildViewById(rootView, id);
      if (hppRiskFactor == null) {
        break missingId;
      }

      id = ResourceIds.Hg;
      EvvetraSpinner instansiLembagaLabel = ViewBindings.findChildViewById(rootView, id);
      if (instansiLembagaLabel == null) {
        break missingId;
      }

      id = ResourceIds.Jg;
      EvvetraSpinner jenisJangkaWaktuLabel = ViewBindings.findChildViewById(rootView, id);
      if (jenisJangkaWaktuLabel == null) {
        break missingId;
      }

      // The TextView lookups close the sequence, and a missing label stops binding exactly as a
      // missing input would.
      id = ResourceIds.Ph;
      TextView namaInstansiLabel = ViewBindings.findChildViewById(rootView, id);
      if (namaInstansiLabel == null) {
        break missingId;
      }

      id = ResourceIds.Ei;
      TextView hppTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppTotalLabel == null) {
        break missingId;
      }

      id = ResourceIds.ej;
      TextView hppAlamatPasarLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppAlamatPasarLabel == null) {
        break missingId;
      }

      id = ResourceIds.hj;
      TextView hppAlamatLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppAlamatLabel == null) {
        break missingId;
      }

      id = ResourceIds.mj;
      TextView hppInstagramLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppInstagramLabel == null) {
        break missingId;
      }

      id = ResourceIds.oj;
      TextView hppTiktokLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppTiktokLabel == null) {
        break missingId;
      }

      id = ResourceIds.qj;
      TextView hppFacebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppFacebookLabel == null) {
        break missingId;
      }

      id = ResourceIds.tj;
      TextView hppNamaPasarLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppNamaPasarLabel == null) {
        break missingId;
      }

      id = ResourceIds.wj;
      TextView hppRataRataUsahaLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppRataRataUsahaLabel == null) {
        break missingId;
      }

      id = ResourceIds.ki;
      TextView hppHasilTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppHasilTotalLabel == null) {
        break missingId;
      }

      id = ResourceIds.Yj;
      TextView hppKolomCList19Label = ViewBindings.findChildViewById(rootView, id);
      if (hppKolomCList19Label == null) {
        break missingId;
      }

      id = ResourceIds.cl;
      TextView hppRiskFactorLabel = ViewBindings.findChildViewById(rootView, id);
      if (hppRiskFactorLabel == null) {
        break missingId;
      }

      // Last check. Once it passes, every local is non-null and the constructor can be called.
      id = ResourceIds.el;
      TextView lastLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found, so a root
      // of another class throws ClassCastException rather than the missing-view error.
      // binding_progressHpp is passed where the constructor expects the included binding.
      return new CrowdfundFormBinding4((RelativeLayout) rootView, appBar, sectionA, sectionB,
          sectionC, checkBox1, checkBox2, editPaketAlamat1, editPaketAlamat1Label,
          editPaketAlamat1Provinsi, editPaketAlamat1Kota, editPaketAlamat1Pos, editPaketAlamat2,
          editPaketNama, editPaketNamaLabel, imageInfo, image2Info, image3Info, image4Info,
          infoContainer, inputJenisCrowdfunding, inputJenisPelaksanaanKrowdfunding,
          inputMetodePelaksanaanKrowdfunding, inputJenisBankAgenPenerbitSurat,
          inputJenisAjuBankAgenPenerbitSurat, inputJenisBankAgenPemasok,
          inputJenisAjuBankAgenPemasok, inputSifatPartisipasiInvestasi,
          inputSkemaKepemilikanInvestor, inputInformasiAksesPembiayaan, inputJenisRantaiPasok,
          inputPasarKrowdfunding, sectionF, sectionD, binding_progressHpp, sectionE, sectionG,
          sectionH, container2, sectionJ, sectionK, sectionL, hppProgressBar, sectionI, hppJenis,
          hppMenggunakanFasilitas, hppKategori, hppNikah, hppLamaBerusaha, hppJumlahKaryawan,
          hppPendidikan, hppKredit, hppKepemilikan, hppJenisBulanan, hppMonitoringKabupaten,
          hppMonitoringProvinsi, hppTipeSlik, hppStatus, hppStrategi, hppJenisJaminan,
          hppRiskScoring, hppRiskFactor, instansiLembagaLabel, jenisJangkaWaktuLabel,
          namaInstansiLabel, hppTotalLabel, hppAlamatPasarLabel, hppAlamatLabel, hppInstagramLabel,
          hppTiktokLabel, hppFacebookLabel, hppNamaPasarLabel, hppRataRataUsahaLabel,
          hppHasilTotalLabel, hppKolomCList19Label, hppRiskFactorLabel, lastLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partly filled object: the failure is thrown, with the fixed prefix
    // joined to the resource name as its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
