/*
 * Lets the user say whether the beneficial owner is an individual or a company by tapping one of
 * two cards, then saves that choice and moves to the next screen. When the view is created, the
 * view model loads any saved type, and boTypeLiveData uses it to preselect a card. Taps reach the
 * same select methods through onClick, which keep selectedType, the card colours and the next
 * button in step. The next button sends selectedType to saveBoType, and a one-shot value on
 * navigateLiveData triggers navigation. The loading state drives a progress bar that a 60-second
 * Rx timer hides if nothing else does.
 */
package com.evvetra.lender.ui.misalio.tormerio.beneficialownertype

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.AppBarScreenBinding2
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import app.di3.AppComponents
import app.di3.ScreenInjector
import io.reactivex.disposables.Disposable
import resources.ResourceColors
import app.resources.ResourceIds
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.view.setVisible
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TormeRioTypeFragment : BaseFragment<AppBarScreenBinding2>(), View.OnClickListener {
    @Inject
    lateinit var analyticManager: AnalyticManager

    val viewModel: TormeRioTypeViewModel by viewModels { viewModelFactory }

    /**
     * Null until a card is tapped or a saved type arrives, and never set back to null afterwards.
     */
    private var selectedType: BoType? = null
    /**
     * Pending progress timeout, replaced on every positive loading state and disposed with the
     * view so it cannot touch the binding afterwards.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Resolved on each read, so requireContext() runs only when a card is recoloured, when the
     * fragment must be attached.
     */
    private val selectedColor: ColorStateList?
        get() = ContextCompat.getColorStateList(requireContext(), ResourceColors.selectedColor)

    private val unselectedColor: ColorStateList?
        get() = ContextCompat.getColorStateList(requireContext(), ResourceColors.unselectedColor)

    // создаём компонент модуля при необходимости и внедряем зависимости
    override fun initView() {
        val application = requireActivity().application as MyApplication
        val component = application.syncStore
        // The component is rebuilt only when syncStore holds nothing usable as a ScreenInjector;
        // otherwise the one cached on the application is reused.
        if (component == null || component !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).getAppComponent()
            // getAppComponent() must return non-null here, or the !! throws.
            application.syncStore = AppComponents.factory().create(appComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycTormeRioTypeFragment(this)
    }

    // инициализация верстки
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarScreenBinding2 =
        AppBarScreenBinding2.inflate(inflater, container!!, false)

    // будет вызвана, когда на экране будут созданы элементы вью
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first, so the load is requested before observers attach; LiveData still
        // delivers the latest value once observation starts.
        setupViews()
        subscribeToViewModel()
    }

    // Перенаправляем нажатие на определенную кнопку в свой метод
    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.individualCard -> selectIndividual()
            ResourceIds.companyCard -> selectCompany()
            // Without a selection the tap is ignored; the button also starts disabled until a type
            // is chosen.
            ResourceIds.nextButton -> selectedType?.let { viewModel.saveBoType(it) }
        }
    }

    // пользователь перешел обратно на экран
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen logs another screen view.
        trackScreenView()
    }

    // экран закрыт
    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
    }

    private fun setupViews() {
        // Starts the profile lookup and saved-type load; the result comes back through
        // boTypeLiveData.
        viewModel.loadInitialData()

        binding.appBar.setButtonBackListener(::onBackClicked)
        binding.secondaryInfoCard.setOnClickListener(this)
        binding.infoCard.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        // Stays disabled until updateNextButton sees a selected type.
        binding.actionButton.setEnable(false)
    }

    /** Подписываемся на изменения вьюмодели */
    private fun subscribeToViewModel() {
        super.observeViewModel(viewModel)
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and
        // receive the current values again when it is recreated.
        viewModel.boTypeLiveData.observe(viewLifecycleOwner, ::onBoTypeResult)
        viewModel.navigateLiveData.observe(viewLifecycleOwner, ::onSaveSucceeded)
        viewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingChanged)
    }

    /** Показываем спиннер загрузки */
    private fun onLoadingChanged(state: Int) {
        // Any positive state shows the progress bar; zero or less hides it, e.g. 1 shows and 0
        // hides.
        binding.progressbar.setVisible(state > 0)
        if (state > 0) {
            // Each positive state cancels the previous timer and starts a fresh 60-second one, so
            // the bar is hidden at most 60 s after the last positive state, even if no
            // non-positive state follows.
            timerDisposable?.dispose()

            timerDisposable = Observable.timer(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onTimeout, ::ignoreError)
        }
    }

    /** Спиннер загрузки нужно закрыть по истечению таймаута */
    private fun onTimeout(time: Long) {
        binding.progressbar.setVisible(false)
    }

    /** Ошибки таймера игнорируются */
    private fun ignoreError(e: Throwable) {
    }

    /** Выбранный тип успешно сохранён */
    private fun onSaveSucceeded(holder: SingleUseHolder<Any>) {
        // A null take() stops here, so navigation happens only while the holder still has its
        // value.
        holder.take() ?: return
        // ок - переходим на следующий экран
        findNavController().navigate(ResourceIds.nextAction)
    }

    /** Получен результат запроса данных для инициализации экрана */
    private fun onBoTypeResult(holder: SingleUseHolder<BoType?>) {
        // A null or unknown type leaves both cards unselected and the button disabled.
        when (holder.take()) {
            BoType.INDIVIDUAL -> selectIndividual()
            BoType.COMPANY -> selectCompany()
            else -> { /**/ }
        }
    }

    /** Пользователь выбрал физическое лицо */
    private fun selectIndividual() {
        // Both cards are reset first, so only one is highlighted at a time.
        resetCardColors()
        selectedType = BoType.INDIVIDUAL
        // The individual choice is shown on secondaryInfoCard.
        binding.secondaryInfoCard.setCardBackgroundColor(selectedColor)
        updateNextButton()
    }

    /** Пользователь выбрал компанию */
    private fun selectCompany() {
        resetCardColors()
        selectedType = BoType.COMPANY
        // The company choice is shown on infoCard.
        binding.infoCard.setCardBackgroundColor(selectedColor)
        updateNextButton()
    }

    /** Сбрасываем цвет обеих карточек на невыбранный */
    private fun resetCardColors() {
        binding.secondaryInfoCard.setCardBackgroundColor(unselectedColor)
        binding.infoCard.setCardBackgroundColor(unselectedColor)
    }

    /** Возврат на предыдущий экран */
    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /** Кнопка становится активной, когда выбран тип */
    private fun updateNextButton() {
        // This only enables the button; since selectedType never returns to null, the button stays
        // enabled once any type is chosen.
        if (selectedType != null) {
            binding.actionButton.setEnable(true)
        }
    }

    private fun trackScreenView() {
        // simpleName is nullable, so tracking is skipped only when the class has no simple name.
        TormeRioTypeFragment::class.simpleName?.let { nonNullScreenName ->
            analyticManager.trackScreen("beneficial owner type fragment", nonNullScreenName)
        }
    }
}
