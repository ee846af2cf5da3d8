/*
 * Shows a splash view, records a resume_check flag of 1 in shared preferences, and after a
 * two-second coroutine delay navigates to the main fragment.
 */
package com.example.urduinkotlan.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import binding.SplashBinding
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment(R.layout.fragment_main) {
    private var _binding: SplashBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    private var prefs: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SplashBinding.inflate(inflater, container, false)

        // When the fragment has no context, prefs stays null and the following writes are skipped.
        prefs = context?.getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        editor = prefs?.edit()

        editor?.putInt("resume_check", 1)
        editor?.apply()

        lifecycleScope.launch {
            delay(2000) // 2 seconds splash time
            // whenStarted holds the navigation until the fragment is at least STARTED, so a
            // backgrounded app navigates on return.
            whenStarted { findNavController().navigate(R.id.action_splashFragment_to_mainFragment) }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed.
        _binding = null
    }
}
