package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.update_nd13.UpdateND13ResponseEnvelope;

/**
 * Lớp interface này được sử dụng để chuyển kết quả cập nhật ND13 sang UI.
 */
public interface UpdateND13Interface {
    /**
     * Không được uỷ quyền.
     */
    void unauthorized();

    /**
     * Thay đổi ND13 thành công
     */
    void updateND13Success(UpdateND13ResponseEnvelope response);

    /**
     * Thay đổi ND13 thất bại
     */
    void updateND13Fail(String msg);
    /**
     * Yêu cầu hoàn tất.
     */
    default void requestFinish() {}
}
