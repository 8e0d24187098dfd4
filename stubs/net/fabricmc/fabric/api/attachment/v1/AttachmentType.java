// Stand-in for Fabric API's AttachmentType: keeps its value per target.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;
import java.util.WeakHashMap;

public final class AttachmentType<A> {
	final Map<AttachmentTarget, A> values = new WeakHashMap<>();
}
