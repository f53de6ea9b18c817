/*
 * Shows every country in Country.ALL as a scrollable list of tappable rows, each with the
 * country's emoji flag and its name. CountrySelector creates the LazyColumn, and the private
 * addCountryItems extension adds one row per country to it. A tap passes that row's Country to
 * onSelected. No selection state is kept here, so the caller decides what a choice does.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.theme.common.dark600
import pl.pridaria.app.theme.common.white500

@Composable
fun CountrySelector(
    onSelected: (Country) -> Unit,
) {
    // The background comes before the system-bar paddings, so white500 fills the area behind the
    // status and navigation bars while the first and last rows are inset clear of them.
    LazyColumn(modifier = Modifier.background(white500).statusBarsPadding().navigationBarsPadding()) {
        addCountryItems(onSelected)
    }
}

/**
 * It is an extension on LazyListScope, so it can only be called inside a lazy list's content
 * block, as CountrySelector does.
 */
private fun LazyListScope.addCountryItems(
    onSelected: (Country) -> Unit,
) {
    // With a null key, rows are identified by their position in Country.ALL. The row's click
    // lambda is remembered against onSelected and country, so it is only rebuilt when one of them
    // changes.
    items(
        items = Country.ALL,
        key = null,
        contentType = { null },
    ) { country ->
        val onClick = remember(onSelected, country) { { onSelected(country) } }
        // One row per country: flag followed by its name
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .clickable(onClick = onClick)
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = country.emojiFlag,
                    fontSize = 16.sp,
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = country.name,
                    color = dark600,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            },
        )
    }
}
