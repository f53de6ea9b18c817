/*
 * Builds a Compose form for reporting a problem: a heading, a bubble showing the given category, a
 * labelled multi-line text box, a hint line and a send button. Typed text lives in one remembered
 * state value. Each keystroke updates that value, and pressing the button hands it to the caller's
 * callback.
 */
package pl.pridaria.app.feature.report.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark200
import pl.pridaria.app.theme.common.dark300
import pl.pridaria.app.ui.components.Bubble
import pl.pridaria.app.ui.components.BubbleItem
import pl.pridaria.app.ui.components.PrimaryButton

/**
 * Renders the form with a sample category and a callback that discards the message.
 */
@Composable
fun MessageViewPreview() {
    ProblemMessageView("sdf") {}
}

@Composable
fun ProblemMessageView(category: String, onMessage: (String) -> Unit) {
    // Starts empty, so pressing send before typing passes an empty string. Because it is kept with
    // remember, the text persists across recompositions of this composable.
    val message = remember { mutableStateOf("") }
    // Read during composition so the keyboard's Done action can clear focus from the text box.
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.report_problem),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = Color.Unspecified,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(20.dp))
        Bubble(listOf(BubbleItem(R.drawable.ic_broken_lock, R.string.only_force_lock, category)))
        Spacer(modifier = Modifier.height(20.dp))
        Row {
            Text(
                text = stringResource(R.string.details),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = stringResource(id = R.string.details_provide),
                fontSize = 14.sp, color = dark200
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The field is multi-line but uses ImeAction.Done, so the action key clears focus instead
        // of adding a new line. The border comes before padding, which keeps the 12dp inset inside
        // the rounded outline.
        BasicTextField(
            value = message.value,
            onValueChange = { message.value = it },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = false,
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp)
                .border(BorderStroke(1.dp, dark100), shape = RoundedCornerShape(16.dp))
                .padding(12.dp),
            textStyle = TextStyle(color = Color.Unspecified, fontSize = 16.sp, textAlign = TextAlign.Start)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.written_in_persona),
            fontSize = 12.sp,
            color = dark300
        )
        // Takes the column's leftover height, pushing the button toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            text = stringResource(R.string.send_message),
            icon = R.drawable.ic_send,
            onClick = {
                onMessage(message.value)
            }
        )
    }

}
