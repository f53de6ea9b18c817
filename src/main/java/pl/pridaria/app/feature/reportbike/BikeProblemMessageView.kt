/*
 * Builds a screen where the user marks which bike parts have a problem, picks one specific problem
 * for each marked part, can attach a photo, writes an optional message and submits.
 * BikeProblemMessageView owns the selection flags and the chosen Problem for each category. It
 * passes the flags and toggle callbacks to BikePartView, which draws a bike picture with leader
 * lines joining part buttons to points on that picture. Each ReportButton reports its anchor in
 * root coordinates, and BikePartView stores it as a box-relative point, which redraws the Canvas.
 * Every toggle or dropdown change writes state first and then sends the rebuilt list to
 * onProblemsChanged, while the message leaves only through onSubmitProblem.
 */
package pl.pridaria.app.feature.reportbike

import android.graphics.PointF
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.ReportIconBackground
import pl.pridaria.app.theme.ReportIconBorder
import pl.pridaria.app.theme.ReportIconSelectedBackground
import pl.pridaria.app.theme.ReportIconSelectedBorder
import pl.pridaria.app.theme.ReportIconSelectedTint
import pl.pridaria.app.theme.ReportIconTint
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark200
import pl.pridaria.app.theme.common.Dark300
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton

/**
 * Does not own the selection state: it shows the flags it is given and calls the matching callback
 * with the negated flag, so a toggle shows only once the caller feeds the new value back. The only
 * local state is the button anchor points and the box's root position, which the Canvas uses to
 * draw the lines.
 */
@Composable
fun BikePartView(
    saddleSelected: Boolean,
    tiresSelected: Boolean,
    breaksSelected: Boolean,
    chainSelected: Boolean,
    gearsSelected: Boolean,
    lightSelected: Boolean,
    otherSelected: Boolean,
    onSaddleSelected: (Boolean) -> Unit,
    onTiresSelected: (Boolean) -> Unit,
    onBreaksSelected: (Boolean) -> Unit,
    onChainSelected: (Boolean) -> Unit,
    onGearsSelected: (Boolean) -> Unit,
    onLightSelected: (Boolean) -> Unit,
    onOtherSelected: (Boolean) -> Unit,
) {

    // button anchor points, relative to the box
    var saddlePoint by remember { mutableStateOf<PointF?>(null) }
    var tiresPoint by remember { mutableStateOf<PointF?>(null) }
    var breaksPoint by remember { mutableStateOf<PointF?>(null) }
    var chainPoint by remember { mutableStateOf<PointF?>(null) }
    var gearsPoint by remember { mutableStateOf<PointF?>(null) }
    var lightPoint by remember { mutableStateOf<PointF?>(null) }
    // Starts at (0, 0) until the box is first positioned. Each anchor callback subtracts whatever
    // value this holds when it runs, so this and the anchors must both be measured in root pixels.
    var boxPosition by remember { mutableStateOf(PointF(0F, 0F)) }


    // The Canvas and the left button column both sit at the box's top-left corner, so box-relative
    // button points and Canvas coordinates use the same origin. The right column is aligned to
    // TopEnd, and its points are still made relative to the box.
    Box(
        modifier = Modifier
            .background(White500)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                val positionInRoot = coordinates.positionInRoot()
                boxPosition = PointF(positionInRoot.x, positionInRoot.y)
            },
    ) {
        // The picture is 80% of the width and pushed 70dp down. The part points below are fixed
        // fractions of the 300dp Canvas, not of this image, so they line up with it only while
        // both sizes and offsets stay as they are.
        Image(
            painter = painterResource(id = 2131165287),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.TopCenter)
                .padding(top = 70.dp),
        )

        // Drawn after the image so the lines lie over the bike, and before the button columns so
        // the buttons cover the start of each line.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        ) {
            val width = size.width
            val height = size.height

            // Part points are fractions of the Canvas size in pixels. For a 1000 by 900 px Canvas
            // the saddle point is (410, 324) and the gears point is (590, 243).
            val saddle = PointF(width * 0.41f, height * 0.36f)
            val tires = PointF(width * 0.26f, height * 0.54f)
            val breaks = PointF(width * 0.34f, height * 0.56f)
            val chain = PointF(width * 0.47f, height * 0.58f)
            val gears = PointF(width * 0.59f, height * 0.27f)
            val light = PointF(width * 0.62f, height * 0.42f)

            // The corner size is converted to pixels so the bend has the same physical size at any
            // density.
            val corner = 10.dp.toPx()
            val dotRadius = 6.dp.toPx()

            // button point, bike part point, direction of the rounded corner
            val list = arrayListOf(
                Triple(saddlePoint, saddle, PointF(-1f, 1f)),
                Triple(tiresPoint, tires, PointF(-1f, 1f)),
                Triple(breaksPoint, breaks, PointF(-1f, -1f)),
                Triple(chainPoint, chain, PointF(-1f, -1f)),
                Triple(gearsPoint, gears, PointF(1f, 1f)),
                Triple(lightPoint, light, PointF(1f, 1f)),
            )

            // An entry is skipped while its button point is still null, so a line appears only
            // after that button has reported a position. The "other" button has no entry and never
            // gets a line.
            list.forEach { (start, end, direction) ->
                if (start != null) {
                    // The line runs horizontally from the button to within one corner length of
                    // the part's x, bends through a quadratic curve with its control point at
                    // (end.x, start.y), then runs vertically to the part. For example, start (164,
                    // 200), end (410, 324), direction (-1, 1) and corner 30 give a line to (380,
                    // 200), a curve to (410, 230), then a line to (410, 324). A negative
                    // direction.y turns the bend upward for parts above the button.
                    val path = Path().apply {
                        moveTo(start.x, start.y)
                        lineTo(end.x + direction.x * corner, start.y)
                        quadraticBezierTo(end.x, start.y, end.x, start.y + direction.y * corner)
                        lineTo(end.x, end.y)
                    }
                    drawPath(
                        path = path,
                        color = Color.Black,
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                    )
                    val dotPath = Path()
                    // Three concentric circles, with radii 6dp, 4.5dp and about 2.16dp, make a
                    // white-black-white ringed dot. They are drawn after the line so they cover
                    // its end at the part.
                    drawCircle(color = Color.White, radius = dotRadius, center = Offset(end.x, end.y))
                    drawCircle(color = Color.Black, radius = dotRadius * 0.75f, center = Offset(end.x, end.y))
                    drawCircle(color = Color.White, radius = dotRadius * 0.36f, center = Offset(end.x, end.y))
                    drawPath(
                        path = dotPath,
                        color = Color.Black,
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
        }


        // These buttons leave enabled at false, so each reports the middle of its right edge.
        // Their lines therefore start at the button's right side and run right toward the bike,
        // which matches direction.x = -1.
        Column {
            // Root coordinates become box-relative by subtracting boxPosition. For example, a
            // button anchor at (164, 472) in a box at (0, 200) gives (164, 272).
            ReportButton(
                selected = saddleSelected,
                iconRes = R.drawable.ic_ic_nav_close,
                labelRes = 2131689631,
                onPositioned = { pointF ->
                    saddlePoint = PointF(pointF.x - boxPosition.x, pointF.y - boxPosition.y)
                },
                onClick = { onSaddleSelected(!saddleSelected) },
            )
            Spacer(modifier = Modifier.height(16.dp))

            ReportButton(
                selected = tiresSelected,
                iconRes = R.drawable.ic_ic_tires,
                labelRes = 2131689632,
                onPositioned = { pointF ->
                    tiresPoint = PointF(pointF.x - boxPosition.x, pointF.y - boxPosition.y)
                },
                onClick = { onTiresSelected(!tiresSelected) },
            )
            Spacer(modifier = Modifier.height(16.dp))

            ReportButton(
                selected = breaksSelected,
                iconRes = R.drawable.ic_ic_breaks,
                labelRes = 2131689625,
                onPositioned = { pointF ->
                    breaksPoint = PointF(pointF.x - boxPosition.x, pointF.y - boxPosition.y)
                },
                onClick = { onBreaksSelected(!breaksSelected) },
            )
            Spacer(modifier = Modifier.height(16.dp))

            ReportButton(
                selected = chainSelected,
                iconRes = R.drawable.ic_ic_chain,
                labelRes = 2131689630,
                onPositioned = { pointF ->
                    chainPoint = PointF(pointF.x - boxPosition.x, pointF.y - boxPosition.y)
                },
                onClick = { onChainSelected(!chainSelected) },
            )
        }

        // These buttons pass enabled = true, so each reports the middle of its left edge. With
        // direction.x = 1, the horizontal run stops one corner length to the right of the part and
        // approaches it from the right.
        Column(
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            ReportButton(
                selected = gearsSelected,
                iconRes = R.drawable.ic_ic_gears,
                labelRes = 2131689626,
                enabled = true,
                onPositioned = { pointF ->
                    gearsPoint = PointF(pointF.x - boxPosition.x, pointF.y - boxPosition.y)
                },
                onClick = { onGearsSelected(!gearsSelected) },
            )
            Spacer(modifier = Modifier.height(16.dp))

            ReportButton(
                selected = lightSelected,
                iconRes = R.drawable.ic_ic_light,
                labelRes = 2131689627,
                enabled = true,
                onPositioned = { pointF ->
                    lightPoint = PointF(pointF.x - boxPosition.x, pointF.y - boxPosition.y)
                },
                onClick = { onLightSelected(!lightSelected) },
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The reported position is dropped here, so this button never gets a leader line.
            ReportButton(
                selected = otherSelected,
                iconRes = R.drawable.ic_ic_other_alternative,
                labelRes = 2131689628,
                enabled = true,
                onPositioned = { },
                onClick = { onOtherSelected(!otherSelected) },
            )
        }
    }
}

/**
 * Renders the view with nothing selected. The callbacks ignore their argument, so taps change
 * nothing in the preview.
 */
@Preview(showBackground = false)
@Composable
fun BikePartViewPreview() {
    PridariaTheme() {
        BikePartView(
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            {false},
            {false},
            {false},
            {false},
            {false},
            {false},
            {false},
        )
    }
}

/**
 * The problemTypes list must contain each of the seven categories, and each must have at least one
 * problem. Otherwise first() throws NoSuchElementException during composition.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BikeProblemMessageView(
    problemTypes: List<ProblemType>,
    showPhotos: Boolean = true,
    photoUri: Uri?,
    onSubmitProblem: (String) -> Unit,
    onPhoto: () -> Unit,
    onDeletePhoto: () -> Unit,
    onProblemsChanged: (List<Problem>) -> Unit,
) {

    // When a category appears more than once, only its first ProblemType is used.
    val saddle = problemTypes.first { it.category == ProblemCategory.SADDLE }
    val tires = problemTypes.first { it.category == ProblemCategory.TIRES }
    val brakes = problemTypes.first { it.category == ProblemCategory.BRAKES }
    val powertrain = problemTypes.first { it.category == ProblemCategory.POWERTRAIN }
    val gears = problemTypes.first { it.category == ProblemCategory.GEARS }
    val light = problemTypes.first { it.category == ProblemCategory.LIGHT }
    val other = problemTypes.first { it.category == ProblemCategory.OTHER }

    // The message text stays local and is not reported until the submit button is pressed.
    var message by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    var saddleSelected by remember { mutableStateOf(false) }
    var tiresSelected by remember { mutableStateOf(false) }
    var brakesSelected by remember { mutableStateOf(false) }
    var powertrainSelected by remember { mutableStateOf(false) }
    var gearsSelected by remember { mutableStateOf(false) }
    var lightSelected by remember { mutableStateOf(false) }
    var otherSelected by remember { mutableStateOf(false) }

    // Each part defaults to the first problem in its list. The chosen problem is kept while the
    // part is deselected, so selecting the part again restores the earlier choice. remember has no
    // keys, so these start values come only from the problemTypes of the first composition.
    var saddleProblem by remember { mutableStateOf(saddle.problems.first()) }
    var tiresProblem by remember { mutableStateOf(tires.problems.first()) }
    var brakesProblem by remember { mutableStateOf(brakes.problems.first()) }
    var powertrainProblem by remember { mutableStateOf(powertrain.problems.first()) }
    var gearsProblem by remember { mutableStateOf(gears.problems.first()) }
    var lightProblem by remember { mutableStateOf(light.problems.first()) }
    var otherProblem by remember { mutableStateOf(other.problems.first()) }

    // Reads the current state when called, not when it was defined. Its output order is fixed no
    // matter the click order: selecting light and then tires yields [tiresProblem, lightProblem].
    // It returns an empty list when nothing is selected.
    fun getProblems(): List<Problem> {
        val problems = ArrayList<Problem>()
        if (saddleSelected) problems.add(saddleProblem)
        if (tiresSelected) problems.add(tiresProblem)
        if (brakesSelected) problems.add(brakesProblem)
        if (powertrainSelected) problems.add(powertrainProblem)
        if (gearsSelected) problems.add(gearsProblem)
        if (lightSelected) problems.add(lightProblem)
        if (otherSelected) problems.add(otherProblem)
        return problems
    }


    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(pl.pridaria.app.R.string.report_part_description),
            modifier = Modifier.fillMaxWidth(),
            fontSize =  24.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The brakes flag maps to the breaks parameters and the powertrain flag to the chain
        // parameters. Each callback writes the state before calling onProblemsChanged, so the
        // rebuilt list already includes the new flag.
        BikePartView(
            saddleSelected = saddleSelected,
            tiresSelected = tiresSelected,
            breaksSelected = brakesSelected,
            chainSelected = powertrainSelected,
            gearsSelected = gearsSelected,
            lightSelected = lightSelected,
            otherSelected = otherSelected,
            onSaddleSelected = { saddleSelected = it; onProblemsChanged(getProblems())},
            onTiresSelected = { tiresSelected = it; onProblemsChanged(getProblems())},
            onBreaksSelected = { brakesSelected = it; onProblemsChanged(getProblems())},
            onChainSelected = { powertrainSelected = it; onProblemsChanged(getProblems())},
            onGearsSelected = { gearsSelected = it; onProblemsChanged(getProblems())},
            onLightSelected = { lightSelected = it; onProblemsChanged(getProblems())},
            onOtherSelected = { otherSelected = it; onProblemsChanged(getProblems())},
        )

        // Dropdowns show only for selected parts, in the order saddle, gears, tires, light,
        // brakes, powertrain, other. This differs from the order of the list that getProblems
        // builds.
        if (saddleSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = saddle,
                selectedProblem = saddleProblem,
            ) { problem ->
                saddleProblem = problem; onProblemsChanged(getProblems())
            }
        }
        if (gearsSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = gears,
                selectedProblem = gearsProblem,
            ) { problem ->
                gearsProblem = problem; onProblemsChanged(getProblems())
            }
        }
        if (tiresSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = tires,
                selectedProblem = tiresProblem,
            ) { problem ->
                tiresProblem = problem; onProblemsChanged(getProblems())
            }
        }
        if (lightSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = light,
                selectedProblem = lightProblem,
            ) { problem ->
                lightProblem = problem; onProblemsChanged(getProblems())
            }
        }
        if (brakesSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = brakes,
                selectedProblem = brakesProblem,
            ) { problem ->
                brakesProblem = problem; onProblemsChanged(getProblems())
            }
        }
        if (powertrainSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = powertrain,
                selectedProblem = powertrainProblem,
            ) { problem ->
                powertrainProblem = problem; onProblemsChanged(getProblems())
            }
        }
        if (otherSelected) {
            Spacer(modifier = Modifier.height(20.dp))
            ProblemSelectionItem(
                problemType = other,
                selectedProblem = otherProblem,
            ) { problem ->
                otherProblem = problem; onProblemsChanged(getProblems())
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The section is hidden entirely when showPhotos is false. Which branch shows depends only
        // on photoUri, so after onPhoto or onDeletePhoto the caller must supply the new Uri for
        // the view to change.
        if (showPhotos) {
            Row {
                Text(
                    text = stringResource(pl.pridaria.app.R.string.label_add_photo),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = stringResource(pl.pridaria.app.R.string.label_additional_optional),
                    color = Dark200,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            if (photoUri == null) {
                SecondaryButton(
                    text = stringResource(pl.pridaria.app.R.string.action_take_photo),
                    icon = R.drawable.ic_ic_photo_add,
                    onClick = { onPhoto() },
                )
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Glide loads the photo from its Uri into a 64dp square with rounded corners.
                    // centerCrop on the request fills the square and trims any overflow.
                    GlideImage(
                        model = photoUri,
                        contentDescription = null,
                        modifier = Modifier
                            .width(64.dp)
                            .height(64.dp)
                            .clip(RoundedCornerShape(16.dp)),
                    ) {
                        it.centerCrop()
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Box(
                            modifier = Modifier
                                .width(56.dp)
                                .height(56.dp)
                        ) {
                            // The delete button is held in a 56dp square and aligned to the end of
                            // the full-width column, so it sits at the far right of the row.
                            SecondaryButton(
                                icon = R.drawable.ic_ic_trash,
                                onClick = { onDeletePhoto() },
                            )

                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row {

            Text(
                text = stringResource(pl.pridaria.app.R.string.report_title),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = stringResource(pl.pridaria.app.R.string.label_additional_optional),
                color = Dark200,
                fontSize = 14.sp,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Editing updates only the local message. The Done key clears focus through the focus
        // manager and submits nothing.
        BasicTextField(
            value = message,
            onValueChange = { message = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp)
                .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp))
                .padding(12.dp),
            textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Start),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(2131690029),
            color = Dark300,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(20.dp))
        // Only the message is passed on submit. The selected problems were already delivered
        // through onProblemsChanged, so the caller must combine the two.
        PrimaryButton(
            text = stringResource(2131689943),
            icon = R.drawable.ic_ic_report,
            onClick = { onSubmitProblem(message) },
        )

        Spacer(modifier = Modifier.height(16.dp))

    }
}

@Preview(showBackground = false)
@Composable
fun MessageViewPreview() {
    BikeProblemMessageView(
        problemTypes = listOf(),
        photoUri = null,
        onSubmitProblem= {},
        onPhoto = {},
        onDeletePhoto = {},
        onProblemsChanged = {},
    )
}

/**
 * Only the open or closed state of the menu is local. The label always shows selectedProblem, so
 * it changes only when the caller passes the newly chosen problem back in.
 */
@Composable
fun ProblemSelectionItem(
    problemType: ProblemType,
    selectedProblem: Problem,
    onProblemSelected: (Problem) -> Unit,
) {
    var isExpanded by remember { mutableStateOf(false) }

    Column {
        Text(
            text = problemType.title,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Box {
            val shape = RoundedCornerShape(16.dp)
            // Clicks toggle the menu, and clip runs before clickable so the ripple stays inside
            // the rounded border.
            Row(
                modifier = Modifier
                    .border(width = 1.dp, color = Dark100, shape = shape)
                    .clip(shape)
                    .height(42.dp)
                    .clickable { isExpanded = !isExpanded }
                    .padding(8.dp)
                    .fillMaxWidth(),
            ) {
                Text(
                    text = selectedProblem.name,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    fontSize = 14.sp,
                )

                Image(
                    painter = painterResource(R.drawable.ic_ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }

            // Placed in the same Box as the row, so the menu opens anchored to it. Tapping outside
            // closes it without changing the selection.
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { isExpanded = false },
                modifier = Modifier.background(Color.White),
            ) {
                // Each entry reports its problem and then closes the menu. Choosing the problem
                // already selected still calls onProblemSelected.
                problemType.problems.forEach { problem ->
                    Text(
                        text = problem.name,
                        modifier = Modifier.clickable {
                            onProblemSelected(problem)
                            isExpanded = false
                        },
                    )
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun ProblemSelectionItemPreview() {
    PridariaTheme() {
    }
}

/**
 * The enabled flag never blocks clicks: it only picks which edge midpoint is reported.
 * onPositioned receives root pixel coordinates each time the tile's global position is reported.
 * For example, a 144px tile at root (20, 400) reports (164, 472) when enabled is false and (20,
 * 472) when it is true.
 */
@Composable
fun ReportButton(
    selected: Boolean,
    iconRes: Int,
    labelRes: Int,
    enabled: Boolean = false,
    onPositioned: (PointF) -> Unit,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val shape = RoundedCornerShape(20.dp)
        // The anchor is measured on the 48dp icon tile, not the whole column, so the label below
        // does not shift the line's start point. The 20dp corners on a 48dp tile make it almost
        // round.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = if (selected) ReportIconSelectedBackground else ReportIconBackground,
                    shape = shape,
                )
                .border(
                    width = 2.dp,
                    color = if (selected) ReportIconSelectedBorder else ReportIconBorder,
                    shape = shape,
                )
                .clip(shape)
                .clickable { onClick() }
                .onGloballyPositioned { coordinates ->
                    val positionInRoot = coordinates.positionInRoot()
                    // reports the middle of the left edge when enabled, otherwise of the right edge
                    onPositioned.invoke(
                        if (enabled) {
                            PointF(
                                positionInRoot.x,
                                positionInRoot.y + coordinates.size.height / 2f
                            )
                        } else {
                            PointF(
                                positionInRoot.x + coordinates.size.width,
                                positionInRoot.y + coordinates.size.height / 2f
                            )
                        }
                    )
                },
        ) {
            // The icon tint follows the same selected flag as the background and border, so all
            // three switch together.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = if (selected) ReportIconSelectedTint else ReportIconTint,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = labelRes),
            color = Dark600,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
    }
}

@Preview(showBackground = false)
@Composable
fun ReportButtonPreview() {
    PridariaTheme() {
    }
}
