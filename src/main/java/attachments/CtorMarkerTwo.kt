package attachments

import kotlin.jvm.internal.DefaultConstructorMarker

// Empty holder, created only through the default-constructor marker.
class CtorMarkerTwo(marker: DefaultConstructorMarker?)
