/*
 * Lets the user restyle a QR code for a string passed in the launching intent, then hands the
 * rendered image to the next screen. Three horizontal lists send index choices to handlers that
 * overwrite the activity's style fields. Each handler debounces taps, shows a progress dialog and
 * calls changeQR, which rebuilds the QrOptions from those fields and regenerates the bitmap on the
 * lifecycle scope. Generation starts after 500 ms, and the dialog and the "creating" label are
 * hidden about two seconds later, one from a scheduler thread and one from a Handler. Saving draws
 * the displayed ImageView into a new bitmap, stores it in ScanConfig.resultBitmap and opens
 * EditQRCode.
 */
package app.scanqrcode.generateqrcode.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scanqrcode.generateqrcode.R
import app.scanqrcode.generateqrcode.adapter.ColorAdapter
import app.scanqrcode.generateqrcode.adapter.LogoAdapter
import app.scanqrcode.generateqrcode.utility.AdManager
import common.ads.banner.size.AdSize as AdType
import app.scanner.config.ScanConfig
import app.prefs.PrefKeys
import app.ui.customqr.CustomQrcodeBinding
import com.github.alexzhirkevich.customqrgenerator.QrCodeGenerator
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.QrErrorCorrectionLevel
import com.github.alexzhirkevich.customqrgenerator.QrOptions
import com.github.alexzhirkevich.customqrgenerator.ThreadPolicy
import com.github.alexzhirkevich.customqrgenerator.style.QrFrameShape
import com.github.alexzhirkevich.customqrgenerator.style.QrPixelShape
import com.github.alexzhirkevich.customqrgenerator.style.q
import com.github.alexzhirkevich.customqrgenerator.style.QrColor
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.style.QrColors
import com.github.alexzhirkevich.customqrgenerator.style.QrElementsShapes
import com.github.alexzhirkevich.customqrgenerator.style.QrBallShape
import com.github.alexzhirkevich.customqrgenerator.style.z
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class CustomQRCode : AppCompatActivity() {

    private val binding by lazy { CustomQrcodeBinding.inflate(layoutInflater) }
    /**
     * Text encoded in every generated code; set once in onCreate from the intent extra and reused
     * by each regeneration.
     */
    lateinit var ss: String
    /**
     * Latest generated code, assigned only when a generation coroutine completes, so reading it
     * before the first one finishes throws.
     */
    lateinit var bmp:Bitmap
    private val defaultStyle: q = z.a
    /**
     * Colour of the dark modules; only applyColorChoice replaces it, always with a two-colour
     * diagonal gradient.
     */
    var foregroundStyle: QrColor
        private set
    /**
     * Light-module colour; nothing in this class changes it after the init block, so the
     * background stays solid white.
     */
    var backgroundStyle: QrColor
        private set
    var eyeShape: QrBallShape
        private set
    var dotShape: QrPixelShape
        private set
    /**
     * Passed as the frame shape of QrElementsShapes and set by applyGradientChoice.
     */
    var gradientStyle: QrFrameShape
        private set
    var progressDialog: Dialog? = null
        private set
    /**
     * Time of the last accepted style tap in elapsedRealtime milliseconds, shared by all three
     * handlers, so an accepted tap in any list blocks taps in every list for 1.5 s.
     */
    private var lastClickTime: Long = 0
    /**
     * Single background thread used only to dismiss the progress dialog after a delay; it is shut
     * down in onDestroy.
     */
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Picks the generator's thread policy from the core count: 1 to 3 cores give SingleThread, 4
     * to 6 give DoubleThread and anything higher gives QuadThread, so an 8-core device gets
     * QuadThread.
     */
    private val threadMode: ThreadPolicy = when {
        Runtime.getRuntime().availableProcessors() in 1..3 -> ThreadPolicy.SingleThread
        Runtime.getRuntime().availableProcessors() in 4..6 -> ThreadPolicy.DoubleThread
        else -> ThreadPolicy.QuadThread
    }

    /**
     * Created on first use, which is the first render in onCreate, and reused for every later
     * regeneration.
     */
    private val helperLazy by lazy { QrCodeGenerator(this@CustomQRCode, threadMode) }

    /**
     * Each array's length matches the number of cases in the handler its adapter is wired to:
     * eight eye entries for cases 0 to 7 in applyShapeChoice, seven dot entries for cases 0 to 6
     * in applyGradientChoice and ten gradient entries for cases 0 to 9 in applyColorChoice.
     */
    private val eyeDrawables = arrayOf(R.drawable.eye_01, R.drawable.eye_02, R.drawable.eye_03, R.drawable.eye_04, R.drawable.eye_05, R.drawable.eye_06, R.drawable.eye_07, R.drawable.eye_08)
    private val dotDrawables = arrayOf(R.drawable.dot_01, R.drawable.dot_02, R.drawable.dot_03, R.drawable.dot_04, R.drawable.dot_05, R.drawable.dot_07, R.drawable.dot_08)
    private val gradientDrawables = arrayOf(R.drawable.gradient_01, R.drawable.gradient_02, R.drawable.gradient_03, R.drawable.gradient_04, R.drawable.gradient_05, R.drawable.gradient_06, R.drawable.gradient_07, R.drawable.gradient_08, R.drawable.gradient_09, R.drawable.gradient_10)
    /**
     * Gives the style fields their starting values: black on white with default shapes. It must
     * stay above qrConfig, because Kotlin runs initializers and init blocks in declaration order
     * and qrConfig reads these fields.
     */
    init {
        foregroundStyle = QrColor.Solid(Color(0xFF000000))
        backgroundStyle = QrColor.Solid(Color(0xFFFFFFFF))
        eyeShape = QrBallShape.Default
        dotShape = QrPixelShape.Default
        gradientStyle = QrFrameShape.Default
    }
    /**
     * Options for the first render: a 1024 by 1024 image with 10% padding and high error
     * correction; changeQR replaces it with the same settings plus the current styles.
     */
    var qrConfig = QrOptions.Builder(1024, 1024)
        .setPadding(0.1f)
        .setColors(QrColors(dark = foregroundStyle, light = backgroundStyle))
        .setShapes(QrElementsShapes(frame = gradientStyle, ball = eyeShape, darkPixel = dotShape))
        .setErrorCorrectionLevel(QrErrorCorrectionLevel.High)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the extra is missing, the text becomes "null", because toString is called on the
        // nullable result.
        ss = intent.getStringExtra(PrefKeys.fancyQrStr).toString()
        // Created only here; showProgressDialog, changeQR and onPause all dereference it with !!,
        // so none of them may run before onCreate.
        progressDialog = Dialog(this)

        val eyesAdapter = LogoAdapter(this, eyeDrawables.toList())
        val dotsAdapter = LogoAdapter(this, dotDrawables.toList())
        val gradientAdapter = ColorAdapter(this, gradientDrawables.toList())
        val binding = binding

        // The banner loads only when ScanConfig.isFlashOn is false, and any exception from the ad
        // call is swallowed; when the flag is true the whole ad area is hidden instead.
        if(!ScanConfig.isFlashOn){
            try {
                AdManager.getInstance().loadBanner(
                    this, binding.bannerAdsFrame, binding.adsTxt, com.google.android.gms.ads.AdSize.BANNER,
                    resources.getString(R.string.banner_ad_eyes_dots_editor_unit_id),
                    AdType.BANNER
                )

            }catch (_: Exception){
            }
        }else{
            binding.adLayout.visibility = View.GONE
        }

        binding.eyesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.dotsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.gradientRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.eyesRecyclerView.adapter = eyesAdapter
        binding.dotsRecyclerView.adapter = dotsAdapter
        binding.gradientRecyclerView.adapter = gradientAdapter

        try {
            // First render with the initial options; bmp and the ImageView update when the
            // coroutine completes, and the coroutine is cancelled with the activity's lifecycle.
            lifecycleScope.launch {
                val msg = QrData.Text(ss)
                bmp = helperLazy.generateQrCode(msg, qrConfig)
                binding.ivQrcode.setImageBitmap(bmp)
            }
        } catch (e : Exception) {
        }

        // Eye-list taps go to applyShapeChoice, which sets both eye and dot shapes; the dot list
        // drives the frame shape and the gradient list drives the foreground colour.
        eyesAdapter.setListener{
            applyShapeChoice(it)
        }
        dotsAdapter.setListener {
            applyGradientChoice(it)
        }
        gradientAdapter.setListener {
            applyColorChoice(it)
        }

        binding.editBackButton.setOnClickListener {
            onBackClicked(it)
        }

        binding.shareCustomButton.setOnClickListener {
            onSaveClicked(binding,it)
        }
    }

    /**
     * Maps a gradient-list index to a diagonal two-colour foreground. An index outside 0 to 9
     * keeps the current colour but still shows the dialog and regenerates.
     */
    private fun applyColorChoice(choice: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        // Debounce: after a tap accepted at 9,000 ms, a tap at 10,000 ms is ignored because the
        // gap is 1,000 ms, and one at 10,600 ms is accepted. The first tap passes unless fewer
        // than 1.5 s have passed since boot, since lastClickTime starts at 0.
        if (currentTime - lastClickTime < 1500) {
            return
        }
        lastClickTime = currentTime
        showProgressDialog()
        when (choice) {
            0 -> foregroundStyle = QrColor.LinearGradient(Color(0xFFFF0076), Color(0xFF590FB7), QrColor.LinearGradient.Orientation.RightDiagonal)
            1 -> foregroundStyle = QrColor.LinearGradient(Color(0xFFFF512F), Color(0xFFDD2476), QrColor.LinearGradient.Orientation.RightDiagonal)
            2 -> foregroundStyle = QrColor.LinearGradient(Color(0xFF0B63F6), Color(0xFF003CC5), QrColor.LinearGradient.Orientation.RightDiagonal)
            3 -> foregroundStyle = QrColor.LinearGradient(Color(0xFFE233FF), Color(0xFFFF6B00), QrColor.LinearGradient.Orientation.RightDiagonal)
            4 -> foregroundStyle = QrColor.LinearGradient(Color(0xFF402565), Color(0xFF30BE96), QrColor.LinearGradient.Orientation.RightDiagonal)
            5 -> foregroundStyle = QrColor.LinearGradient(Color(0xFF402662), Color(0xFF3900A6), QrColor.LinearGradient.Orientation.RightDiagonal)
            6 -> foregroundStyle = QrColor.LinearGradient(Color(0xFFF14658), Color(0xFFDC2537), QrColor.LinearGradient.Orientation.RightDiagonal)
            7 -> foregroundStyle = QrColor.LinearGradient(Color(0xFFF40076), Color(0xFF342711), QrColor.LinearGradient.Orientation.RightDiagonal)
            8 -> foregroundStyle = QrColor.LinearGradient(Color(0xFF000066), Color(0xFF6699FF), QrColor.LinearGradient.Orientation.RightDiagonal)
            9 -> foregroundStyle = QrColor.LinearGradient(Color(0xFF141E30), Color(0xFF243B55), QrColor.LinearGradient.Orientation.RightDiagonal)
        }
        changeQR()
    }

    /**
     * Maps a dot-list index from 0 to 6 to a frame shape; case 2 restores the default frame.
     */
    private fun applyGradientChoice(choice: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 1500) {
            return
        }
        lastClickTime = currentTime
        showProgressDialog()
        when (choice) {
            0 -> gradientStyle = QrFrameShape.RoundCorners(0.25f)
            1 -> gradientStyle = QrFrameShape.a(1f)
            2 -> gradientStyle = QrFrameShape.Default
            3 -> gradientStyle = QrFrameShape.Circle
            4 -> gradientStyle = QrFrameShape.a(0.5f)
            5 -> gradientStyle = QrFrameShape.f_2(0.1f)
            6 -> gradientStyle = QrFrameShape.h_2
        }
        changeQR()
    }

    /**
     * One index sets the eye and dot shapes together, so each choice replaces both; case 0 returns
     * both to their defaults.
     */
    private fun applyShapeChoice(choice: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 1500) {
            return
        }
        lastClickTime = currentTime
        showProgressDialog()
        when (choice) {
            0 -> {
                eyeShape = QrBallShape.Default
                dotShape = QrPixelShape.Default
            }
            1 -> {
                eyeShape = QrBallShape.Circle(0.7f)
                dotShape = QrPixelShape.Circle(1f)
            }
            2 -> {
                eyeShape = QrBallShape.Default
                dotShape = QrPixelShape.Circle(1f)
            }
            3 -> {
                eyeShape = QrBallShape.Circle(1f)
                dotShape = QrPixelShape.Rhombus
            }
            4 -> {
                eyeShape = QrBallShape.a(QrFrameShape.a(1f))
                dotShape = QrPixelShape.Default
            }
            5 -> {
                eyeShape = QrBallShape.RoundCorners(0.25f)
                dotShape = QrPixelShape.Circle(1f)
            }
            6 -> {
                // Case 6 gives the eyes and the dots different corner flag sets, both with a 0.25
                // rounding value.
                eyeShape = QrBallShape.RoundCorners(
                    0.25f,
                    true,
                    false,
                    false,
                    true
                )
                dotShape = QrPixelShape.RoundCorners(
                    0.25f,
                    false,
                    false,
                    false,
                    true
                )
            }
            7 -> {
                eyeShape = QrBallShape.a(QrFrameShape.a(1f))
                dotShape = QrPixelShape.Circle(1f)
            }
        }
        changeQR()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Captures what the ImageView currently shows rather than bmp, so a regeneration still pending
     * from changeQR is not included. The bitmap is handed over through ScanConfig before
     * EditQRCode starts.
     */
    private fun onSaveClicked(it: CustomQrcodeBinding, view: View) {
        val customQrBitmap : ImageView = it.ivQrcode
        saveViewAsBitmap(customQrBitmap)
        val intent = Intent(this, EditQRCode::class.java)
        startActivity(intent)
    }

    /**
     * Every style handler ends here after updating its own fields; the options are rebuilt from
     * all five fields, so choices made earlier in the other lists are kept.
     */
    private fun changeQR() {
        val binding = binding

        qrConfig = QrOptions.Builder(1024, 1024)
            .setPadding(0.1f)
            .setColors(QrColors(dark = foregroundStyle, light = backgroundStyle))
            .setShapes(QrElementsShapes(frame = gradientStyle, ball = eyeShape, darkPixel = dotShape))
            .setErrorCorrectionLevel(QrErrorCorrectionLevel.High)
            .build()
        binding.creatingText.visibility = View.VISIBLE
        val handler = Handler()
        // Generation starts 500 ms after the request and reads qrConfig when the coroutine runs,
        // so it renders the newest options at that moment.
        handler.postDelayed({
            try {
                lifecycleScope.launch {
                    bmp = helperLazy.generateQrCode(
                        QrData.Text(ss),
                        qrConfig
                    )
                    binding.ivQrcode.setImageBitmap(bmp)
                }
            } catch (_: Exception) {
            }
        }, 500)

        // Hide the progress dialog two seconds after the new code was requested
        if(progressDialog!!.isShowing){
            // The dismissal runs two seconds later on the scheduler thread, whether or not
            // generation has finished.
            scheduler.schedule(Runnable {
                progressDialog?.dismiss()
            }, 2, TimeUnit.SECONDS)
        }

        // The label is hidden after the same two seconds, here on the main-thread handler.
        handler.postDelayed(
            {
                binding.creatingText.visibility = View.INVISIBLE
            },
            2000
        )
    }

    /**
     * Reconfigures the dialog on every call: a transparent window background, content from
     * progress_dialogue, and once shown a 0.4 dim behind it. It is cancelable, so back or an
     * outside tap can close it early.
     */
    private fun showProgressDialog(){
        progressDialog!!.setCancelable(true)
        progressDialog!!.window!!.setBackgroundDrawable(
            0.toDrawable())
        progressDialog!!.window!!.setDimAmount(0.0f)
        progressDialog!!.setContentView(R.layout.progress_dialogue)
        progressDialog!!.show()
        progressDialog!!.window!!.setBackgroundDrawable(
            0.toDrawable())
        if (progressDialog!!.window != null) {
            progressDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window!!.setDimAmount(0.4f)
        }
    }

    /**
     * The view must already be laid out, because createBitmap rejects a zero width or height.
     * extractThumbnail at the view's own size returns a bitmap of those dimensions, and the view
     * is then drawn onto it.
     */
    private fun saveViewAsBitmap(view: View){
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val newBitmap = ThumbnailUtils.extractThumbnail(bitmap, view.width, view.height)
        val canvas = Canvas(newBitmap)

        view.draw(canvas)
        ScanConfig.resultBitmap = newBitmap
    }

    /**
     * Hides the dialog when the activity leaves the foreground; a scheduled dismiss that is still
     * pending then finds it already closed.
     */
    override fun onPause() {
        super.onPause()
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the scheduler's thread once a pending dismiss has run.
        scheduler.shutdown()
    }
}
