package talvetra.com.mklibrary.core.fdt

import com.talvetra.mmutil.Base64Util
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

/**
 * RSA 公钥解密工具（分块解密，支持长文本）
 */
object RsaDecryptor {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    
    // 分块解密的块大小（字节）
    private const val MAX_DECRYPT_BLOCK = 64

    /**
     * 使用公钥对文本进行分块 RSA 解密
     * 
     * @param publicKey Base64 编码的公钥（X.509格式）
     * @param content 加密后的内容（Base64编码的RSA加密数据）
     * @return 解密后的原始文本
     */
    @Throws(Exception::class)
    fun decrypt(publicKey: String, content: String): String {
        val key = parsePublicKey(publicKey)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        
        // Base64 and cipher failures propagate to the caller, since nothing is caught here.
        val encryptedBytes = Base64Util.decode(content.toByteArray(Charset.forName("utf-8")))
        val decryptedBytes = decryptInBlocks(cipher, encryptedBytes, ((key as RSAPublicKey).modulus.bitLength() + 7) / 8)
        
        return decryptedBytes.toString(Charsets.UTF_8)
    }
    
    /**
     * 分块解密
     * 
     * @param cipher Cipher实例
     * @param data 要解密的数据
     * @param keySize 密钥分块大小（字节）
     * @return 解密后的数据
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    private fun decryptInBlocks(cipher: Cipher, data: ByteArray, keySize: Int): ByteArray {
        // Ciphertext is decrypted in key-sized chunks and the plaintexts are concatenated. For
        // example, with a 64-byte key, 150 bytes gives chunks of 64, 64 and 22 at offsets 0, 64 and 128.
        val dataSize = data.size
        val offSet = keySize
        var inputLen = dataSize
        val outputStream = ByteArrayOutputStream()
        var offset = 0
        var blockIndex = 0
        
        // 对数据分段解密
        while (inputLen - offset > 0) {
            val cache = if (inputLen - offset > keySize) {
                // 分段解密
                cipher.doFinal(data, offset, keySize)
            } else {
                // 最后一块
                val blockSize = if (inputLen - offset > keySize) keySize else inputLen - offset
                cipher.doFinal(data, offset, blockSize)
            }
            
            outputStream.write(cache, 0, cache.size)
            blockIndex++
            offset = blockIndex * offSet
        }
        
        return outputStream.toByteArray()
    }

    @Throws(Exception::class)
    private fun parsePublicKey(publicKeyStr: String): PublicKey {
        // The key is Base64-decoded X.509 SubjectPublicKeyInfo bytes, and a malformed key throws
        // from generatePublic.
        val keyBytes = publicKeyStr.toByteArray().let { Base64Util.decode(it) }
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }
}
