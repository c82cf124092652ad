package d

class a_2(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) : Comparable<a_2> {
@JvmField
val code: Int

    init {
        // Each part must fit in 8 bits, so packing keeps the major, minor, patch order.
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255)
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        // For example, 1.4.21 gives 65536 + 1024 + 21 = 66581.
        code = (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is a_2)
            return false
        return code == other.code
    }

    override fun hashCode(): Int = code

    override fun toString(): String = "$major.$minor.$patch"

    /**
     * code is below 2^24, so this subtraction cannot overflow.
     */
    override fun compareTo(other: a_2): Int = code - other.code

    companion object {
        @JvmField
        val CURRENT_VERSION = a_2(1, 4, 21)
    }
}
