package app.download

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/*
 * Downloads the file at `url` into the local storage at `path`.
 * This method will not return a value until the file has finished downloading.
 * If overwrite is false, an existing file is kept and the download gets a new numbered filename.
 *  @sample
 *  downloadFile("https://example.com/file.png", "/files/file.png", true)
 */
suspend fun downloadFile(url: String, path: String, overwrite: Boolean, onProgress: ((Int) -> Unit)? = null): File? =
    withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .addHeader("Connection", "close")
            .build()

        val buff = ByteArray(2048)
        var downloadPath = File(path)
        var fileOutput: FileOutputStream? = null
        var inputStream: InputStream? = null
        var successFile: File? = null
        try {
            // execute() blocks the thread, which is why the whole body runs on Dispatchers.IO.
            val response: Response =
                OkHttpClient().newCall(request).execute()
            // An HTTP error is no download: its body is not saved.
            if (!response.isSuccessful) {
                response.close()
                return@withContext null
            }

            // A path ending in "/" names a directory, which may not exist yet.
            if (downloadPath.isDirectory || path.endsWith("/")) {
                if (!downloadPath.exists()) {
                    downloadPath.mkdirs()
                }
                // -- Get the name of the file
                val fileName = url.substring(url.lastIndexOf("/") + 1)
                // -- Append the fileName to the path
                downloadPath = File(downloadPath, fileName)
            }

            // -- We have to handle existing files
            if (downloadPath.exists()) {
                if (overwrite) {
                    // -- Delete the file and create a new one.
                    downloadPath.delete()
                } else {
                    // -- We have to create a new filename for the download.
                    while (downloadPath.exists()) {
                        val absolutePath = downloadPath.absolutePath
                        // The extension is taken from the file name only; a name without one has none.
                        val nameDot = downloadPath.name.lastIndexOf(".")
                        val extensionStart = if (nameDot < 0) absolutePath.length else absolutePath.length - downloadPath.name.length + nameDot
                        val ext = absolutePath.substring(extensionStart)
                        val pathTmp: String = absolutePath.substring(0, extensionStart)
                        // The trailing number counts up, so "/files/file.png" becomes
                        // "/files/file1.png", then "/files/file2.png", ..., "/files/file10.png".
                        val digits = pathTmp.takeLastWhile { it.isDigit() }
                        val number = (digits.toLongOrNull() ?: 0) + 1
                        downloadPath = File("${pathTmp.dropLast(digits.length)}$number$ext")
                    }
                }
            }

            // -- Create the file
            inputStream = response.body?.byteStream() ?: return@withContext null
            val contentLength = response.body?.contentLength() ?: 0
            downloadPath.parentFile?.mkdirs()
            fileOutput = FileOutputStream(downloadPath)
            // -- Read the response stream
            var read: Int
            var readSoFar = 0L
            while (inputStream.read(buff).also { read = it } != -1) {
                fileOutput.write(buff, 0, read)
                readSoFar += read
                // Multiplying by 1f forces float division so small fractions are not truncated to
                // 0; for example, 512 of 2048 bytes gives 25. An unknown length gives no progress.
                if (contentLength > 0) {
                    val progressPercent = (readSoFar * 1f / contentLength * 100).toInt()
                    onProgress?.invoke(progressPercent)
                }
            }
            fileOutput.flush()
            // Set only after the full copy and flush, so an IOException leaves the result null.
            successFile = downloadPath

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            //close the streams
            try {
                // The output stream is closed before the input stream.
                fileOutput?.close()
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return@withContext successFile
    }

/*
 * Downloads the file at `url` into the local storage at `path`. Progress is returned in a callback.
 * This method will not return a value until the file has finished downloading.
 * This method overwrites an existing file by default. To change this behavior, set the overwrite parameter to false.
 *  @sample
 *  downloadFileAsync("https://example.com/file.png", "/files/file.png") { progress ->
 *      // Do something
 *  }
 */
suspend fun downloadFileAsync(
    url: String,
    path: String,
    overwrite: Boolean = true,
    onProgress: ((Int) -> Unit)? = null
): File? = downloadFile(url, path, overwrite, onProgress)

/**
 * Returns an empty string when the file is missing or hashing throws, so callers cannot tell that
 * apart from an empty digest.
 */
fun File.md5(): String {
    if (!exists()) return ""
    var fis: FileInputStream? = null
    val buffer = ByteArray(1024)
    val digest = try {
        val md = MessageDigest.getInstance("MD5")
        fis = FileInputStream(this)
        var len: Int
        while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
            md.update(buffer, 0, len)
        }
        md
    } catch (e: Exception) {
        return ""
    } finally {
        fis?.close()
    }
    return digest.digest().toHexString()
}

fun ByteArray.toHexString(): String {
    val builder = StringBuilder()
    if (this.isEmpty()) return ""
    for (b in this) {
        // Masking with 0xff turns negative bytes into 0..255, so -1 becomes "ff" instead of a
        // sign-extended value.
        val hex = Integer.toHexString(0xff and b.toInt())
        // A single hex digit is padded so every byte takes exactly two characters; 0x0A becomes
        // "0a".
        if (hex.length < 2) builder.append(0)
        builder.append(hex)
    }
    return builder.toString()
}
