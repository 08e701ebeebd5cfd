/*
 * Reads a file by URL, either its content type alone or an open stream, wrapping failure as Left.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import java.io.InputStream

interface AwsRepository {
    fun getContentType(url: String): Either<Failure, String?>
    fun getFileInputStream(url: String): Either<Failure, InputStream?>
}
