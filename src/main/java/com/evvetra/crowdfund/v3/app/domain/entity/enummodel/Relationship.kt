/*
 * Lists relationship kinds and resolves them from their constant names, with LAINNYA catching
 * every name that does not match.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel

enum class Relationship {
    PASANGAN,
    ORANG_TUA,
    ANAK,
    SAUDARA,
    MERTUA,
    MENANTU,
    SEPUPU,
    KEPONAKAN,
    IPAR,
    BESAN,
    TEMAN,
    REKAN,
    PEMBERI_KERJA,
    INDUK_PERUSAHAAN,
    PEMEGANG_SAHAM,
    LAINNYA;

    companion object {
        /**
         * Compares against each constant's exact name, so "ANAK" gives ANAK but "anak" or an
         * unknown string falls to LAINNYA instead of throwing as valueOf would. A new constant
         * also needs its own branch here, or it resolves to LAINNYA.
         */
        fun fromName(name: String): Relationship {
            return when (name) {
                PASANGAN.name -> PASANGAN
                ORANG_TUA.name -> ORANG_TUA
                ANAK.name -> ANAK
                SAUDARA.name -> SAUDARA
                MERTUA.name -> MERTUA
                MENANTU.name -> MENANTU
                SEPUPU.name -> SEPUPU
                KEPONAKAN.name -> KEPONAKAN
                IPAR.name -> IPAR
                BESAN.name -> BESAN
                TEMAN.name -> TEMAN
                REKAN.name -> REKAN
                PEMBERI_KERJA.name -> PEMBERI_KERJA
                INDUK_PERUSAHAAN.name -> INDUK_PERUSAHAAN
                PEMEGANG_SAHAM.name -> PEMEGANG_SAHAM
                else -> LAINNYA
            }
        }
    }
}
