// Stand-in for the maker's follow DAO interface that InsertFollowDao implements.
package unnamed;

import com.zentalix.base.entity.insertLikeFollow.InsertFollow;

import java.util.List;

public interface FollowDao {
    void insert(InsertFollow insertFollow);

    void deleteAll();

    List<InsertFollow> getAll();
}
