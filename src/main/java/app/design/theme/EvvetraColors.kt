package app.design.theme

import androidx.compose.ui.graphics.Color

/**
 * The design system's colour palette for Compose. A handful of base colours (the blue of the
 * brand, the neutrals of the text, the greys of borders and surfaces, success and error) serve
 * every named role the widgets and screens ask for, both as values (EvvetraColors.primary) and as
 * calls (EvvetraColors.primary()).
 */
object EvvetraColors {
    /** brand blue: buttons, links, active and selected states */
    private val Primary = Color(0xFF3A9FD7)

    /** pale blue behind highlighted and information content */
    private val PrimaryLight = Color(0xFFF2FAFF)

    /** titles and primary text */
    private val NeutralDark = Color(0xFF4A4A4A)

    /** body text and default icon tint */
    private val Neutral = Color(0xFF5C5C5C)

    /** secondary text, hints, dates */
    private val NeutralSoft = Color(0xFF979797)

    /** disabled controls */
    private val Disabled = Color(0xFFB8B5B5)

    /** borders, dividers, empty tracks */
    private val Border = Color(0xFFDDDDDD)

    /** grey surfaces and sections */
    private val Grey = Color(0xFFF3F3F3)

    /** screens, cards, sheets and text on the brand colour */
    private val White = Color(0xFFFFFFFF)

    /** success states */
    private val Success = Color(0xFFA3CA6E)

    /** errors and countdowns */
    private val Error = Color(0xFFE2574C)

    val primary: Color = Primary
    val neutral: Color = Neutral
    val highlight: Color = PrimaryLight
    val borderColor: Color = Border
    val secondaryText: Color = NeutralSoft
    val cardBackground: Color = White
    val background: Color = White
    val tooltipContent: Color = White
    val sliderInactiveTrack: Color = Border
    val sliderActiveTrack: Color = Primary
    val screenBackground: Color = White
    val primaryText: Color = NeutralDark
    val divider: Color = Border
    val disabled: Color = Disabled
    val bannerText: Color = White
    val activeColor: Color = Primary
    val track: Color = Border
    val tooltipBackground: Color = NeutralDark
    val titleText: Color = NeutralDark
    val textSubtitle: Color = NeutralSoft
    val textSecondary: Color = NeutralSoft
    val textPrimary: Color = NeutralDark
    val textError: Color = Error
    val textDefault: Color = Neutral
    val surface: Color = White
    val success: Color = Success
    val statusText: Color = Neutral
    val sliderThumb: Color = Primary
    val selectedBorder: Color = Primary
    val sectionBackground: Color = Grey
    val secondary: Color = NeutralSoft
    val progressTrack: Color = Border
    val onBackground: Color = NeutralDark
    val noteText: Color = NeutralSoft
    val muted: Color = NeutralSoft
    val itemBorder: Color = Border
    val inactiveColor: Color = Disabled
    val dividerColor: Color = Border
    val disabledText: Color = NeutralSoft
    val dateText: Color = NeutralSoft
    val countdownText: Color = Error
    val clickableText: Color = Primary
    val borderDashed: Color = Primary
    val border: Color = Border
    val activeIndicator: Color = Primary

    fun primary(): Color = Primary
    fun neutral(): Color = Neutral
    fun contentColor(): Color = Neutral
    fun DefaultTint(): Color = Neutral
    fun textPrimary(): Color = NeutralDark
    fun neutralColor(): Color = Neutral
    fun error(): Color = Error
    fun surface(): Color = White
    fun informationForeground(): Color = Primary
    fun informationBackground(): Color = PrimaryLight
    fun headerBackground(): Color = White
    fun disabled(): Color = Disabled
    fun containerColor(): Color = White
    fun checkboxColor(): Color = Primary
    fun cardBackground(): Color = White
    fun white(): Color = White
    fun titleText(): Color = NeutralDark
    fun surfaceVariant(): Color = Grey
    fun surfaceColor(): Color = White
    fun successColor(): Color = Success
    fun secondaryText(): Color = NeutralSoft
    fun secondary(): Color = NeutralSoft
    fun progressTrackColor(): Color = Border
    fun progressColor(): Color = Primary
    fun primaryLight(): Color = PrimaryLight
    fun primaryContainer(): Color = PrimaryLight
    fun neutralLight(): Color = White
    fun menuBackground(): Color = White
    fun linkColor(): Color = Primary
    fun informationText(): Color = Neutral
    fun informationBorder(): Color = Primary
    fun infoText(): Color = Neutral
    fun infoBorder(): Color = Primary
    fun infoBackground(): Color = PrimaryLight
    fun headerText(): Color = NeutralDark
    fun errorColor(): Color = Error
    fun divider(): Color = Border
    fun countdownColor(): Color = Error
    fun checkIconTint(): Color = Primary
    fun cardColor(): Color = White
    fun backgroundColor(): Color = White
    fun accent(): Color = Primary
    fun TabBackground(): Color = White
    fun DefaultColor(): Color = Neutral
}
