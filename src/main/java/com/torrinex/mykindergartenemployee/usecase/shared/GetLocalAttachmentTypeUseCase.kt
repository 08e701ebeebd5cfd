/*
 * Determines the attachment type of a local content Uri from the MIME type that the content
 * resolver reports. The lookup runs on the IO dispatcher.
 */
package com.torrinex.mykindergartenemployee.usecase.shared

import android.content.Context
import android.net.Uri
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLocalAttachmentTypeUseCase(
    private val context: Context
) : UseCase<AttachmentType?, GetLocalAttachmentTypeUseCase.Params>() {

    data class Params(val uri: Uri)

    override suspend fun run(params: Params): Either<Failure, AttachmentType?> {
        val mimeType = withContext(Dispatchers.IO) {
            // A thrown exception or a null resolver yields a null MIME type, which is still passed
            // to fromMimeType. As a result, this use case always returns Right.
            runCatching { context.contentResolver?.getType(params.uri) }.getOrNull()
        }

        return Either.Right(AttachmentType.fromMimeType(mimeType))
    }
}
