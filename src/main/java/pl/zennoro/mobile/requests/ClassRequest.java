/*
 * Request body carrying a single class id under the ClassID key.
 */
package pl.zennoro.mobile.requests;

public class ClassRequest {
    @com.google.gson.annotations.SerializedName("ClassID")
    public final int classId;

    public ClassRequest(int classId) {
        this.classId = classId;
    }
}
