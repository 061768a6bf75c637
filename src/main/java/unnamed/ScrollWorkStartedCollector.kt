package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity

suspend fun ScrollWorkActivity.collectScrollWorkStarted() {
    // Collection stops below STARTED, so a start event is never handled while the activity is in
    // the background.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.started.collect {
            // Every started event opens the share screen and closes this activity, so the user
            // can't navigate back to it.
            val intent = Intent(this@collectScrollWorkStarted, ShareActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
