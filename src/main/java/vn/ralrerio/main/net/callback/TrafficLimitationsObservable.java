package vn.ralrerio.main.net.callback;

/**
 * Lớp interface này được sử dụng để chuyển kết quả tra cứu hạn mức lưu lượng sang UI.
 */
public interface TrafficLimitationsObservable {
    /**
     * Không được uỷ quyền.
     */
    void unauthorized();

    /**
     * Quy trình tra cứu hạn mức lưu lượng kết thúc thành công
     */
    void getTrafficLimitationsSuccess(TrafficLimitationsZip trafficLimitationsZip);

    /**
     * Quy trình tra cứu hạn mức lưu lượng kết thúc thất bại
     */
    void getTrafficLimitationsFail(String msg);
    /**
     * Yêu cầu hoàn tất.
     */
    default void requestFinish() {}

}
