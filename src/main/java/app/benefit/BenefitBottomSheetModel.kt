package app.benefit

data class BenefitBottomSheetModel(
    val title: String,
    val subTitle: String,
    val description: String,
    val data: List<Any>
) {
    // Keeps the model's original name in its string form.
    override fun toString(): String {
        // Fields appear in declaration order, as the generated toString would list them.
        return "ModelBenefitBottomSheet(title=$title, subTitle=$subTitle, description=$description, data=$data)"
    }
}
