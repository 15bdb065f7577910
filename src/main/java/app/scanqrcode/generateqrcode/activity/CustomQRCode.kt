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
import e.c.a.a.e_2
import e.c.a.a.g_2
import e.c.a.a.h_2
import e.c.a.a.l_2
import e.c.a.a.n.e0
import e.c.a.a.n.o
import e.c.a.a.n.q
import e.c.a.a.n.r
import e.c.a.a.n.s
import e.c.a.a.n.t
import e.c.a.a.n.u
import e.c.a.a.n.v
import e.c.a.a.n.z
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class CustomQRCode : AppCompatActivity() {

    private val binding by lazy { CustomQrcodeBinding.inflate(layoutInflater) }
    lateinit var ss: String
    lateinit var bmp:Bitmap
    private val defaultStyle: q = z.a
    var foregroundStyle: r
        private set
    var backgroundStyle: r
        private set
    var eyeShape: v
        private set
    var dotShape: o
        private set
    var gradientStyle: e0
        private set
    var progressDialog: Dialog? = null
        private set
    private var lastClickTime: Long = 0
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * availableProcessors() is at least 1, so 1–3 cores pick SingleThread, 4–6 DoubleThread, and 7
     * or more QuadThread.
     */
    private val threadMode: l_2 = when {
        Runtime.getRuntime().availableProcessors() in 1..3 -> l_2.SingleThread
        Runtime.getRuntime().availableProcessors() in 4..6 -> l_2.DoubleThread
        else -> l_2.QuadThread
    }

    private val helperLazy by lazy { e_2.a(this@CustomQRCode, threadMode) }

    /**
     * Eight entries, matching choices 0–7 in applyShapeChoice, which the eyes list drives.
     */
    private val eyeDrawables = arrayOf(R.drawable.eye_01, R.drawable.eye_02, R.drawable.eye_03, R.drawable.eye_04, R.drawable.eye_05, R.drawable.eye_06, R.drawable.eye_07, R.drawable.eye_08)
    /**
     * Seven entries, matching choices 0–6 in applyGradientChoice, which the dots list drives.
     */
    private val dotDrawables = arrayOf(R.drawable.dot_01, R.drawable.dot_02, R.drawable.dot_03, R.drawable.dot_04, R.drawable.dot_05, R.drawable.dot_07, R.drawable.dot_08)
    /**
     * Ten entries, matching choices 0–9 in applyColorChoice, which the gradient list drives.
     */
    private val gradientDrawables = arrayOf(R.drawable.gradient_01, R.drawable.gradient_02, R.drawable.gradient_03, R.drawable.gradient_04, R.drawable.gradient_05, R.drawable.gradient_06, R.drawable.gradient_07, R.drawable.gradient_08, R.drawable.gradient_09, R.drawable.gradient_10)
    init {
        foregroundStyle = r.f_2(s.c(0xFF000000))
        backgroundStyle = r.f_2(s.c(0xFFFFFFFF))
        eyeShape = v.d_2
        dotShape = o.d_2
        gradientStyle = e0.c_2
    }
    /**
     * Built after the init block on purpose, since initializers run in declaration order and this
     * reads the five styles set there.
     */
    var qrConfig = h_2.b_2(1024, 1024)
        .e(0.1f)
        .b(t(foregroundStyle = foregroundStyle, backgroundStyle = backgroundStyle))
        .c(u(frame = gradientStyle, eyeShape = eyeShape, dotShapeStyle = dotShape))
        .d(g_2.High)
        .a()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra becomes the literal text "null" through toString(), so the code is still
        // rendered.
        ss = intent.getStringExtra(PrefKeys.fancyQrStr).toString()
        // Created here before any listener can fire, since the rest of the class dereferences it
        // with !!.
        progressDialog = Dialog(this)

        val eyesAdapter = LogoAdapter(this, eyeDrawables.toList())
        val dotsAdapter = LogoAdapter(this, dotDrawables.toList())
        val gradientAdapter = ColorAdapter(this, gradientDrawables.toList())
        val binding = binding

        if(!ScanConfig.isFlashOn){
            try {
                AdManager.getInstance().loadBanner(
                    this, binding.bannerAdsFrame, binding.adsTxt, com.google.android.gms.ads.g_2.c,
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
            lifecycleScope.g {
                val msg = e.c.a.a.f_2.m_2(ss)
                bmp = helperLazy.a(msg, qrConfig)
                binding.ivQrcode.setImageBitmap(bmp)
            }
        } catch (e : Exception) {
        }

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

    private fun applyColorChoice(choice: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        // All three pickers share lastClickTime, so a tap on any list within 1.5 s of an accepted
        // tap is dropped with no dialog. With an accepted tap at 10.0 s, a tap at 11.2 s is
        // ignored and one at 11.6 s goes through.
        if (currentTime - lastClickTime < 1500) {
            return
        }
        lastClickTime = currentTime
        showProgressDialog()
        // An index outside 0–9 keeps the current foreground but still shows the dialog and
        // re-renders.
        when (choice) {
            0 -> foregroundStyle = r.c_2(s.c(0xFFFF0076), s.c(0xFF590FB7), r.c_2.c_3.RightDiagonal)
            1 -> foregroundStyle = r.c_2(s.c(0xFFFF512F), s.c(0xFFDD2476), r.c_2.c_3.RightDiagonal)
            2 -> foregroundStyle = r.c_2(s.c(0xFF0B63F6), s.c(0xFF003CC5), r.c_2.c_3.RightDiagonal)
            3 -> foregroundStyle = r.c_2(s.c(0xFFE233FF), s.c(0xFFFF6B00), r.c_2.c_3.RightDiagonal)
            4 -> foregroundStyle = r.c_2(s.c(0xFF402565), s.c(0xFF30BE96), r.c_2.c_3.RightDiagonal)
            5 -> foregroundStyle = r.c_2(s.c(0xFF402662), s.c(0xFF3900A6), r.c_2.c_3.RightDiagonal)
            6 -> foregroundStyle = r.c_2(s.c(0xFFF14658), s.c(0xFFDC2537), r.c_2.c_3.RightDiagonal)
            7 -> foregroundStyle = r.c_2(s.c(0xFFF40076), s.c(0xFF342711), r.c_2.c_3.RightDiagonal)
            8 -> foregroundStyle = r.c_2(s.c(0xFF000066), s.c(0xFF6699FF), r.c_2.c_3.RightDiagonal)
            9 -> foregroundStyle = r.c_2(s.c(0xFF141E30), s.c(0xFF243B55), r.c_2.c_3.RightDiagonal)
        }
        changeQR()
    }

    private fun applyGradientChoice(choice: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 1500) {
            return
        }
        lastClickTime = currentTime
        showProgressDialog()
        // An index outside 0–6 keeps the current gradientStyle but still re-renders.
        when (choice) {
            0 -> gradientStyle = e0.e_2(0.25f)
            1 -> gradientStyle = e0.a(1f)
            2 -> gradientStyle = e0.c_2
            3 -> gradientStyle = e0.d_2
            4 -> gradientStyle = e0.a(0.5f)
            5 -> gradientStyle = e0.f_2(0.1f)
            6 -> gradientStyle = e0.h_2
        }
        changeQR()
    }

    private fun applyShapeChoice(choice: Int) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 1500) {
            return
        }
        lastClickTime = currentTime
        showProgressDialog()
        // Each choice sets eye and dot shape together, so every preset replaces both.
        when (choice) {
            0 -> {
                eyeShape = v.d_2
                dotShape = o.d_2
            }
            1 -> {
                eyeShape = v.b_2(0.7f)
                dotShape = o.b_2(1f)
            }
            2 -> {
                eyeShape = v.d_2
                dotShape = o.b_2(1f)
            }
            3 -> {
                eyeShape = v.b_2(1f)
                dotShape = o.e_2
            }
            4 -> {
                eyeShape = v.a(e0.a(1f))
                dotShape = o.d_2
            }
            5 -> {
                eyeShape = v.e_2(0.25f)
                dotShape = o.b_2(1f)
            }
            6 -> {
                eyeShape = v.e_2(
                    0.25f,
                    true,
                    false,
                    false,
                    true
                )
                dotShape = o.f_2(
                    0.25f,
                    false,
                    false,
                    false,
                    true
                )
            }
            7 -> {
                eyeShape = v.a(e0.a(1f))
                dotShape = o.b_2(1f)
            }
        }
        changeQR()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSaveClicked(it: CustomQrcodeBinding, view: View) {
        val customQrBitmap : ImageView = it.ivQrcode
        saveViewAsBitmap(customQrBitmap)
        val intent = Intent(this, EditQRCode::class.java)
        startActivity(intent)
    }

    private fun changeQR() {
        val binding = binding

        // Rebuilt from the current fields because qrConfig captured the style values when it was
        // built.
        qrConfig = h_2.b_2(1024, 1024)
            .e(0.1f)
            .b(t(foregroundStyle = foregroundStyle, backgroundStyle = backgroundStyle))
            .c(u(frame = gradientStyle, eyeShape = eyeShape, dotShapeStyle = dotShape))
            .d(g_2.High)
            .a()
        binding.creatingText.visibility = View.VISIBLE
        val handler = Handler()
        // The render starts 500 ms after the request; the progress dialog is already on screen by
        // then.
        handler.postDelayed({
            try {
                lifecycleScope.g {
                    bmp = helperLazy.a(
                        e.c.a.a.f_2.m_2(ss),
                        qrConfig
                    )
                    binding.ivQrcode.setImageBitmap(bmp)
                }
            } catch (_: Exception) {
            }
        }, 500)

        // Hide the progress dialog two seconds after the new code was requested
        if(progressDialog!!.isShowing){
            // Checked once at request time: the dialog is dismissed 2 s later on the scheduler
            // thread, whether or not rendering has finished.
            scheduler.schedule(Runnable {
                progressDialog?.dismiss()
            }, 2, TimeUnit.SECONDS)
        }

        // The "creating" label is hidden on a fixed 2 s timer, independent of when the bitmap
        // arrives.
        handler.postDelayed(
            {
                binding.creatingText.visibility = View.INVISIBLE
            },
            2000
        )
    }

    private fun showProgressDialog(){
        progressDialog!!.setCancelable(true)
        progressDialog!!.window!!.setBackgroundDrawable(
            0.toDrawable())
        // Zero dim while the window is configured; the 0.4 dim is applied below once the dialog is
        // showing.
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

    private fun saveViewAsBitmap(view: View){
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val newBitmap = ThumbnailUtils.extractThumbnail(bitmap, view.width, view.height)
        val canvas = Canvas(newBitmap)

        view.draw(canvas)
        // The next screen reads the result from ScanConfig, so this must run before startActivity
        // in onSaveClicked.
        ScanConfig.resultBitmap = newBitmap
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps a showing dialog from outliving its activity window when the user
        // leaves mid-render.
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
