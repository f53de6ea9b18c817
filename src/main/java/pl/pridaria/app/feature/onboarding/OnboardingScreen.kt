/*
 * Renders a paged onboarding flow. A horizontal pager shows one image, title and body text for
 * each item in the view state, and the footer below it shows either page dots with a forward arrow
 * or, on the last page, a start button. OnboardingScreen gets a Hilt view model, collects its view
 * state as Compose state and passes that state and the model's action handler to
 * OnboardingContent. OnboardingContent keeps the pager position itself and reports only the
 * start-button press upward. Back presses are consumed while the screen is shown.
 */
package pl.pridaria.app.feature.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.config.OnboardingItem
import pl.pridaria.app.theme.common.dark50
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.controlColor
import pl.pridaria.app.theme.primary500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Draws totalDots circles of 8dp and fills the one whose index equals selectedIndex. A
 * selectedIndex outside 0 until totalDots highlights no dot, and a totalDots of zero gives an
 * empty row.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color
) {
    LazyRow(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        items(totalDots) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) selectedColor else unSelectedColor)
            )

            // Gaps go between dots only. The spacer's 8dp horizontal padding applies to both
            // sides, so each gap is 16dp wide. For example, 3 dots take 3 × 8 + 2 × 16 = 56dp.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OnboardingContent(
    viewState: OnboardingViewState,
    onUiAction: (OnboardingUiAction) -> Unit,
) {
    // The scope is tied to this composition. It is needed because scrollToPage is a suspend call
    // and the button's onClick is not.
    val coroutineScope = rememberCoroutineScope()

    Column(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // The page count is a lambda read from the current item list, so the pager follows a
        // change in list size. An empty list gives zero pages.
        val pagerState = rememberPagerState(pageCount = { viewState.onboardingItems.size })
        // The GZM flavor aligns the title and body to the start, and every other flavor centers
        // them.
        val textAlignment = when (viewState.flavor) {
            Flavor.GZM -> TextAlign.Start
            else -> TextAlign.Center
        }

        Spacer(Modifier.height(40.dp))

        // weight(1f) gives the pager all the height left over after the 40dp top spacer and the
        // fixed 88dp footer.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.align(Alignment.Center)
            ) { position ->
                val onboardingItem = viewState.onboardingItems[position]

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // weight(1f) lets the image take whatever height the two texts and spacers
                    // leave, so longer text shrinks the image.
                    Image(
                        painter = painterResource(id = onboardingItem.imageResId),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )

                    Spacer(Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = onboardingItem.titleResId),
                        modifier = Modifier.fillMaxWidth(),
                        color = dark500,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = textAlignment,
                        lineHeight = 30.sp
                    )

                    Spacer(Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = onboardingItem.textResId),
                        modifier = Modifier.fillMaxWidth(),
                        color = dark500,
                        fontSize = 16.sp,
                        textAlign = textAlignment,
                        lineHeight = 24.sp
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .height(88.dp)
                .fillMaxWidth()
        ) {

            // The footer's content depends on the page. With 3 items, pages 0 and 1 show dots and
            // the arrow, and page 2 shows the start button. With a single item, size - 1 is 0, so
            // page 0 shows the button at once. With an empty list, 0 < -1 is false, so the button
            // shows too.
            if (pagerState.currentPage < viewState.onboardingItems.size - 1) {
                Column(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    DotsIndicator(
                        totalDots = viewState.onboardingItems.size,
                        selectedIndex = pagerState.currentPage,
                        selectedColor = controlColor,
                        unSelectedColor = dark50
                    )
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // advances to the next onboarding page
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                // The pager jumps to the next page without animation. The arrow is
                                // composed only below the last page, so currentPage + 1 stays
                                // within the page count.
                                pagerState.scrollToPage(pagerState.currentPage + 1)
                            }
                        },
                        modifier = Modifier
                            .size(56.dp)
                            .background(primary500, RoundedCornerShape(24.dp)),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowForward,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }

            } else {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This is the only place OnboardingContent calls onUiAction. Moving between
                    // pages stays local to the pager state.
                    PrimaryButton(
                        text = stringResource(id = R.string.onboarding_bt_start),
                    ) {
                        onUiAction(OnboardingUiAction.OnGoToMapClicked)
                    }
                }
            }
        }
    }
}

/**
 * The preview uses a single GZM item, so it shows the final-page footer with the start button and
 * start-aligned text.
 */
@Composable
@Preview
private fun OnboardingContentPreview() {
    PreviewColumn {
        OnboardingContent(
            viewState = OnboardingViewState(
                flavor = Flavor.GZM,
                onboardingItems = listOf(
                    OnboardingItem(
                        imageResId = R.drawable.onboarding_1,
                        titleResId = R.string.onboarding_tv_title_1,
                        textResId = R.string.onboarding_tv_text_1
                    )
                )
            ),
            onUiAction = { }
        )
    }
}

@Composable
fun OnboardingScreen() {
    val viewModel = hiltViewModel<OnboardingViewModel>()
    // collectAsState recomposes the content each time the view model emits a new view state.
    val viewState by viewModel.viewState.collectAsState()

    // disable back navigation during onboarding
    BackHandler {}

    OnboardingContent(
        viewState = viewState,
        onUiAction = viewModel::onUiAction
    )
}
