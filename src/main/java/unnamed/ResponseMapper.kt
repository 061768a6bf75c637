/*
 * Converts a response body and pairs it with a media type from the converter's default type and
 * the read source; a null body throws IllegalStateException.
 */
package unnamed

 suspend fun mapResponse(converter: ResponseConverter2, response: ResponseBody2): ConvertedResponse {
      val bodyData = response.body
      if (bodyData == null) {
          throw IllegalStateException("body == null")
      }

      val converted = converter.asBodyConverter(bodyData)
      
      val mediaType = ResponseConverter2.mediaType(converter.defaultType, response.source.read())
      
      return ConvertedResponse(converted, mediaType)
  }
