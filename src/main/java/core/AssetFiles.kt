package core

import android.content.Context

/** The text of a file under assets/ (UTF-8). */
fun readAssetFile(context: Context, fileName: String): String =
    context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
