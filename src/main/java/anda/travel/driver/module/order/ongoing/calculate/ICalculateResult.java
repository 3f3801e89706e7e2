package anda.travel.driver.module.order.ongoing.calculate;

/**
 * The answer of ICalculate.calculate: the request's tag and the distance in metres.
 */
public interface ICalculateResult {

    void onFinished(int tag, int distance);
}
